/*
 * Declares a module with no provider methods, so it adds no bindings.
 */
package sg.com.quarario.superstar.teacher.dagger.module;

import dagger.Module;

@Module
public class PresenterModule {
}
