package hiltview;

//-- Interfaz de inyección de Hilt para la clase CategoryItemView.
public interface ViewInjector {
    /**
     * BaseSectionView calls this for variant 0, after casting itself to CategoryItemView.
     */
    void inject(CategoryItemView view);
}
