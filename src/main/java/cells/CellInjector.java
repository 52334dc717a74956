/*
 * Three independent injection methods, one per view type. Each takes the single view to inject,
 * and none depends on the others.
 */
package cells;

import app.cells.LocalizedCellView;
import app.cells.SettingsCellView;
import app.sections.SectionCell;

/**
 * View-component injector of LocalizedCellView, SettingsCellView, SectionCell: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface CellInjector {
    void injectLocalizedCellView(LocalizedCellView view);
    void injectSettingsCellView(SettingsCellView view);
    void injectSectionCell(SectionCell cell);
}
