/*
 * Dagger factory for the ItemDataHelper that ItemDataModule provides: get and the static
 * provideItemData both call the module's method on the module held here.
 */
package axis.android.sdk.client.item.di;

import axis.android.sdk.client.item.ItemDataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDataModule_ProvideItemDataFactory implements Factory<ItemDataHelper> {
  private final ItemDataModule module;

  public ItemDataModule_ProvideItemDataFactory(ItemDataModule module) {
    this.module = module;
  }

  @Override
  public ItemDataHelper get() {
    return provideItemData(module);
  }

  public static ItemDataModule_ProvideItemDataFactory create(ItemDataModule module) {
    return new ItemDataModule_ProvideItemDataFactory(module);
  }

  public static ItemDataHelper provideItemData(ItemDataModule instance) {
    // Fails at once if the provides method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideItemData());
  }
}
