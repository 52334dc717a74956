/*
 * A click listener whose onClick does nothing, exposed as six shared static instances. A view
 * given one consumes taps with no reaction.
 */
package app.events;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public static final PlaceholderClickListener noOpMain = new PlaceholderClickListener(0);
    public static final PlaceholderClickListener noOpPayment = new PlaceholderClickListener(1);
    public static final PlaceholderClickListener noOpSection = new PlaceholderClickListener(2);
    public static final PlaceholderClickListener noOpAi = new PlaceholderClickListener(3);
    public static final PlaceholderClickListener noOpLoading = new PlaceholderClickListener(4);
    public static final PlaceholderClickListener noOpEmptyState = new PlaceholderClickListener(5);

    /**
     * Only tells the shared instances apart; onClick never reads it.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        // Consumes the click without reacting to it
    }

    public PlaceholderClickListener(int i) {
        this.action = i;
    }
}
