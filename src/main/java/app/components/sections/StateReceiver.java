/*
 * Single-method callback contract that passes a GiftMessageSelectListener to receiveState.
 */
package app.components.sections;

import app.ui.sendasgift.GiftMessageSelectListener;

public interface StateReceiver {
    void receiveState(GiftMessageSelectListener giftMessageSelectListener);
}
