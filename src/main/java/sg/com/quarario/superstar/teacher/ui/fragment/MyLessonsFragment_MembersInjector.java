/*
 * Sets MyLessonsFragment's lessonPresenter field from a Dagger provider. injectMembers fetches an
 * instance and passes it to injectLessonPresenter, which writes the package-private field
 * directly, so that field must not be private.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.module.lesson.LessonPresenter;

public final class MyLessonsFragment_MembersInjector implements MembersInjector<MyLessonsFragment> {
  private final Provider<LessonPresenter> lessonPresenterProvider;

  public MyLessonsFragment_MembersInjector(
      Provider<LessonPresenter> lessonPresenterProvider) {
    this.lessonPresenterProvider = lessonPresenterProvider;
  }

  public static MembersInjector<MyLessonsFragment> create(
      Provider<LessonPresenter> lessonPresenterProvider) {
    return new MyLessonsFragment_MembersInjector(lessonPresenterProvider);
  }

  @Override
  public void injectMembers(MyLessonsFragment instance) {
    // The provider is asked on each call; whether the instance is shared depends on its scope.
    injectLessonPresenter(instance, lessonPresenterProvider.get());
  }

  public static void injectLessonPresenter(
      MyLessonsFragment instance, LessonPresenter lessonPresenter) {
    instance.lessonPresenter = lessonPresenter;
  }
}
