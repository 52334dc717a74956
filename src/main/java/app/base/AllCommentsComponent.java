/*
 * Its one method takes no parameters; calling it on the component performs the injection.
 */
package app.base;

/**
 * Injector of the application: BaseApplication casts the root component to it before onCreate.
 */
public interface AllCommentsComponent {
    void injectApplication();
}
