/*
 * Holds only the static injectViewModelFactory, which stores the ItemDetailPageVm provider in the
 * fragment's field; the private constructor keeps the class from being instantiated.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChannelDetailFragment_MembersInjector {
  private ChannelDetailFragment_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(ChannelDetailFragment instance,
      Provider<ItemDetailPageVm> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
