package app.components.sections;

/**
 * Callback that receives a GiftMessageSelectListener.
 */
public interface StateReceiver {
    void receiveState(GiftMessageSelectListener giftMessageSelectListener);
}
