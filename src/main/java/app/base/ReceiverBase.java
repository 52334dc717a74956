package app.base;

import generated.ComponentMarker;
import holders.ReceiverHolder;

/**
 * Component type for broadcast receivers.
 */
public abstract class ReceiverBase implements ReceiverHolder.ReceiverComponent, ComponentMarker {
}
