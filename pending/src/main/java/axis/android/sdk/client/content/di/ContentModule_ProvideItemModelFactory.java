/*
 * Exposes ContentModule's no-argument provideItemModel as a Factory<ItemModel>, so this factory
 * needs nothing but the module.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.content.itementry.ItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideItemModelFactory implements Factory<ItemModel> {
  private final ContentModule module;

  public ContentModule_ProvideItemModelFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ItemModel get() {
    // No Providers are involved; each get() goes straight to the module.
    return provideItemModel(module);
  }

  public static ContentModule_ProvideItemModelFactory create(ContentModule module) {
    return new ContentModule_ProvideItemModelFactory(module);
  }

  public static ItemModel provideItemModel(ContentModule instance) {
    // Each call invokes the module again, and a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideItemModel());
  }
}
