package product;

/**
 * View-component marker that app.base.AppComponentBase lists; it declares no injector of its own.
 */
public interface ProductBinder {
}
