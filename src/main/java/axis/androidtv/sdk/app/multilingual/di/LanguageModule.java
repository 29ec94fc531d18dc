package axis.androidtv.sdk.app.multilingual.di;

import dagger.Module;

/**
 * Language bindings. LanguageHelper has an injectable constructor, so this module binds nothing
 * of its own any more.
 */
@Module
public class LanguageModule {
}
