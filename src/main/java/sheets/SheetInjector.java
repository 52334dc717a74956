/*
 * Two separate calls, one per message view type; each fills only the view it receives and returns
 * nothing.
 */
package sheets;

import app.messages.LocalizedMessageView;
import app.messages.LocalizedPromptView;

/**
 * View-component injector of LocalizedMessageView, LocalizedPromptView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface SheetInjector {
    void injectLocalizedMessageView(LocalizedMessageView view);
    void injectLocalizedPromptView(LocalizedPromptView view);
}
