/*
 * Supplies the ListModel that ContentModule builds to the dependency graph; get() and the static
 * provideListModel both end in the module's provideListModel.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.content.listentry.ListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideListModelFactory implements Factory<ListModel> {
  private final ContentModule module;

  public ContentModule_ProvideListModelFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ListModel get() {
    return provideListModel(module);
  }

  public static ContentModule_ProvideListModelFactory create(ContentModule module) {
    return new ContentModule_ProvideListModelFactory(module);
  }

  public static ListModel provideListModel(ContentModule instance) {
    // A null result from the module throws NullPointerException here rather than reaching the code
    // that injected it.
    return Preconditions.checkNotNullFromProvides(instance.provideListModel());
  }
}
