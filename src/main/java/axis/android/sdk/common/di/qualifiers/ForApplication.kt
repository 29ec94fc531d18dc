package axis.android.sdk.common.di.qualifiers

import javax.inject.Qualifier

/**
 * Marks the application Context, as opposed to an Activity context.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication
