/*
 * Fills a RateReviewFragment's socketPresenter field from a Provider fixed at construction;
 * injectMembers gets one value per call and passes it to the static setter, which assigns the
 * field directly.
 */
package sg.com.quarario.superstar.teacher.feature.engage.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.feature.engage.presenter.RateReviewSocketPresenter;

public final class RateReviewFragment_MembersInjector implements MembersInjector<RateReviewFragment> {
  private final Provider<RateReviewSocketPresenter> socketPresenterProvider;

  public RateReviewFragment_MembersInjector(
      Provider<RateReviewSocketPresenter> socketPresenterProvider) {
    this.socketPresenterProvider = socketPresenterProvider;
  }

  public static MembersInjector<RateReviewFragment> create(
      Provider<RateReviewSocketPresenter> socketPresenterProvider) {
    return new RateReviewFragment_MembersInjector(socketPresenterProvider);
  }

  /**
   * Injecting the same fragment twice replaces the earlier presenter with whatever the Provider
   * returns next, with no check on the old value.
   */
  @Override
  public void injectMembers(RateReviewFragment instance) {
    injectSocketPresenter(instance, socketPresenterProvider.get());
  }

  public static void injectSocketPresenter(RateReviewFragment instance,
      RateReviewSocketPresenter socketPresenter) {
    instance.socketPresenter = socketPresenter;
  }
}
