package app.di;

/**
 * Marks a module that hands out one dependency through its static provide method (ContextModule).
 */
public interface ProviderFactory {
}
