/*
 * Provides many small callbacks in one class: each instance holds an opCode, and run, apply and
 * test switch on it to decide what to do, while wrapText and onSuccess behave the same for every
 * code. The apply branches for codes 3 to 11 do SQLite event-store work. Code 3 queries transport
 * contexts that have events and hands the cursor to the code 7 instance, which turns each row into
 * a TransportContext. Other codes wrap timeouts in SynchronizationException, read longs or row
 * presence, or join blobs into one array. Codes 21 to 24 feed in-app message streams. run logs
 * write completions or sets a ready flag, and test negates a flag or checks that a message has
 * content.
 */
package data.transport;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.AppHelpers;
import campaigns.CampaignEntry;
import a0.ViewUtils;
import completables.DoneSource;
import contexts.TransportContext;
import contexts.TransportContextImpl;
import deferred.LazyValue;
import deferred.ValueProvider;
import deps.LazyRegistry;
import enums.EnumIndex;
import eventstore.EventStore;
import fiam.FiamEventBatch;
import fiam.FiamEventManager;
import flows.IterableSource;
import functions.Action;
import functions.Condition;
import functions.Mapper;
import inapp.InAppMessage;
import inapp.InAppState;
import priorities.PriorityMapping;
import reactive.OptionalSource;
import sources.EmptySource;
import storage.StoreClient;
import text.StyledText;
import transportapi.Encoding;
import transportapi.Priority;

/**
 * Which interface method matters depends on opCode. An instance whose code has no case in the
 * method being called takes that method's default branch, and the default branches in apply and
 * test cast their argument to a specific type.
 */
public final class TransportOps implements TextFilter, EventStore.Operation, StoreClient.Operation, LazyValue.ReadyHandler, OnSuccessListener, Action, Mapper, Condition {

    /**
     * Preset shared instances for codes 0 and 2 through 29. Codes 18 to 20 have their own cases in
     * run, codes 3 to 11 and 21 to 24 in apply, and code 26 in test. Every other code reaches each
     * method's default branch.
     */
    public static final TransportOps STEP_0 = new TransportOps(0);
    public static final TransportOps STEP_2 = new TransportOps(2);
    public static final TransportOps QUERY_TRANSPORT_CONTEXTS = new TransportOps(3);
    public static final TransportOps WRAP_OPEN_DB_TIMEOUT = new TransportOps(4);
    public static final TransportOps READ_FIRST_LONG = new TransportOps(5);
    public static final TransportOps WRAP_LOCK_TIMEOUT = new TransportOps(6);
    public static final TransportOps READ_TRANSPORT_CONTEXTS = new TransportOps(7);
    public static final TransportOps READ_OPTIONAL_LONG = new TransportOps(8);
    public static final TransportOps HAS_ROWS = new TransportOps(9);
    public static final TransportOps MOVE_TO_NEXT = new TransportOps(10);
    public static final TransportOps CONCAT_BLOBS = new TransportOps(11);
    public static final TransportOps STEP_12 = new TransportOps(12);
    public static final TransportOps STEP_13 = new TransportOps(13);
    public static final TransportOps STEP_14 = new TransportOps(14);
    public static final TransportOps STEP_15 = new TransportOps(15);
    public static final TransportOps STEP_16 = new TransportOps(16);
    public static final TransportOps STEP_17 = new TransportOps(17);
    public static final TransportOps STEP_18 = new TransportOps(18);
    public static final TransportOps STEP_19 = new TransportOps(19);
    public static final TransportOps STEP_20 = new TransportOps(20);
    public static final TransportOps STEP_21 = new TransportOps(21);
    public static final TransportOps STEP_22 = new TransportOps(22);
    public static final TransportOps STEP_23 = new TransportOps(23);
    public static final TransportOps STEP_24 = new TransportOps(24);
    public static final TransportOps STEP_25 = new TransportOps(25);
    public static final TransportOps STEP_26 = new TransportOps(26);
    public static final TransportOps STEP_27 = new TransportOps(27);
    public static final TransportOps STEP_28 = new TransportOps(28);
    public static final TransportOps STEP_29 = new TransportOps(29);

    /**
     * Fixed at construction, so one instance always takes the same branch in each switch.
     */
    public final int opCode;

    public TransportOps(int opCode) {
        this.opCode = opCode;
    }

    /**
     * Works the same for every opCode. It checks that text is non-null, then pairs it with the
     * default offset mapper.
     */
    public FilteredText wrapText(StyledText text) {
        AppHelpers.checkNotNullParam(text, "text");
        return new FilteredText(text, OffsetMapper.Defaults.DEFAULT);
    }

    @Override
    public void onSuccess(Object o) {
        // The argument is cast to String, so any other type throws ClassCastException before
        // anything is logged.
        ViewUtils.logInfo("Starting InAppMessaging runtime with Installation ID " + ((String) o));
    }

    @Override
    public void onEvent(ValueProvider p0) {
        // Only reads the registry's shared handler; nothing else is done.
        TransportOps handler = LazyRegistry.NOOP_HANDLER;
    }

    @Override
    public void run() {
        // Code 18 and code 19 each log their own write-success message, and code 20 sets
        // InAppState.ready. Every other code, including 0 and 2, logs the generic cache-write
        // line.
        switch (opCode) {
            case 18:
                ViewUtils.log("Impression store write success");
                break;
            case 19:
                ViewUtils.log("Rate limiter client write success");
                break;
            case 20:
                InAppState.ready = true;
                break;
            default:
                ViewUtils.log("Wrote to cache");
                break;
        }
    }

    @Override
    public Object apply(Object param) {
        SQLiteDatabase db;
        Cursor cursor;
        byte[] buffer;
        Throwable error;
        Encoding encoding;
        switch (opCode) {
            case 3:
                // (SQLiteDatabase)
                db = (SQLiteDatabase) param;
                encoding = EventStore.DEFAULT_ENCODING;
                // The join keeps only contexts that have at least one event, and distinct
                // collapses a context with several events into one row. Case 7 reads these columns
                // by position: 1 is backend_name, 2 is priority, 3 is extras.
                String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                // The cursor from the query is handed to the code 7 instance, which builds the
                // TransportContext list.
                return EventStore.withCursor(db.rawQuery(sql, new String[0]), READ_TRANSPORT_CONTEXTS);
            case 4:
                // (Throwable)
                error = (Throwable) param;
                encoding = EventStore.DEFAULT_ENCODING;
                // Wraps the timeout cause so callers see one exception type with the original
                // cause attached. This branch never returns normally.
                throw new SynchronizationException("Timed out while trying to open db.", error);
            case 5:
                // (Cursor)
                cursor = (Cursor) param;
                encoding = EventStore.DEFAULT_ENCODING;
                // Reads only the first column of the first row. An empty cursor yields 0L, whereas
                // code 8 yields null in the same case.
                if (cursor.moveToNext()) {
                    // Get the result and wrap in a Long
                    return cursor.getLong(0);
                } else {
                    return 0L;
                }
            case 6:
                // (Throwable)
                error = (Throwable) param;
                encoding = EventStore.DEFAULT_ENCODING;
                // Same wrapping as code 4, used for the lock timeout.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", error);
            case 7:
                // (Cursor)
                cursor = (Cursor) param;
                encoding = EventStore.DEFAULT_ENCODING;
                // Builds one TransportContext per row, in cursor order.
                List list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    // The stored integer priority is converted back to a Priority enum through
                    // PriorityMapping.
                    Priority priority = PriorityMapping.fromValue(cursor.getInt(2));
                    // The builder returned by TransportContext.builder() must be a
                    // TransportContextImpl.Builder, because priority and extras are set directly
                    // on its fields. Any other builder type throws ClassCastException here.
                    TransportContextImpl.Builder implBuilder = (TransportContextImpl.Builder) builder;
                    implBuilder.priority = priority;
                    String string = cursor.getString(3);
                    byte[] array = null;
                    // A null extras column leaves extras null instead of decoding it. Non-null
                    // values are decoded with flag 0, which is Base64.DEFAULT.
                    if (string != null) {
                        array = Base64.decode(string, 0);
                    }
                    implBuilder.extras = array;
                    list.add(implBuilder.build());
                }
                return list;
            case 8:
                // (Cursor)
                cursor = (Cursor) param;
                encoding = EventStore.DEFAULT_ENCODING;
                // Returns null when there is no row, so callers can tell a missing value apart
                // from a stored 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            case 9:
                // (Cursor)
                cursor = (Cursor) param;
                encoding = EventStore.DEFAULT_ENCODING;
                // Checks only the row count and does not move the cursor.
                return cursor.getCount() > 0;
            case 10:
                cursor = (Cursor) param;
                // Advances the cursor and reports whether a row was there.
                return cursor.moveToNext();
            case 11:
                cursor = (Cursor) param;
                encoding = EventStore.DEFAULT_ENCODING;
                // Works in two passes. The first gathers the blobs and sums their lengths, so the
                // result can be allocated once at its exact size. Example: blobs of 3 and 5 bytes
                // give byteCount 8, and the second pass copies them at offsets 0 and 3. An empty
                // cursor returns an empty array.
                List<byte[]> cachedFlags = new ArrayList<>();
                int byteCount = 0;
                while (cursor.moveToNext()) {
                    buffer = cursor.getBlob(0);
                    cachedFlags.add(buffer);
                    byteCount += buffer.length;
                }
                buffer = new byte[byteCount];

                int offset = 0;
                for (int i = 0; i < cachedFlags.size(); i++) {
                    byte[] part = cachedFlags.get(i);
                    System.arraycopy(part, 0, buffer, offset, part.length);
                    offset += part.length;
                }
                return buffer;
            case 21:
                // (FiamEventManager)
                FiamEventManager eventManager = (FiamEventManager) param;
                return eventManager.getResult();
            case 22:
                // (List)
                List sources = (List) param;
                // A null list throws NullPointerException with the message "source is null". A
                // non-null list is wrapped so its elements can be emitted as a source.
                Objects.requireNonNull(sources, "source is null");
                return new IterableSource<>(sources);
            case 23:
                // (FiamEventBatch)
                return ((FiamEventBatch) param).getItems();
            case 24:
                // (CampaignEntry)
                CampaignEntry launchRateLimit = (CampaignEntry) param;
                // Kind indexes 0 to 3 pass through as a one-item OptionalSource. Any other index,
                // such as 4 or a negative value, is logged and replaced by EmptySource, so the
                // entry is dropped downstream.
                int displayReason = EnumIndex.indexOf(launchRateLimit.getPayload().getKind());

                switch (displayReason) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        return OptionalSource.of(launchRateLimit);
                    default:
                        ViewUtils.log("Filtering non-displayable message");
                        return EmptySource.INSTANCE;
                }
            default:
                // (Throwable)
                error = (Throwable) param;
                // The Throwable is cast and then discarded, so every error yields the shared
                // DoneSource instance. A non-Throwable argument throws ClassCastException.
                return DoneSource.INSTANCE;
        }
    }

    @Override
    public boolean test(Object param) {
        // Code 26 negates its Boolean, and a null Boolean throws on unboxing. Every other code
        // checks an InAppMessage.
        switch (opCode) {
            case 26:
                // (Boolean)
                return !((Boolean) param);
            default:
                // (InAppMessage)
                InAppMessage newMessage = (InAppMessage) param;
                // TextUtils.isEmpty treats both null and "" as empty. For example, id "a" with
                // text "" gives false, and only a non-empty id together with non-empty text gives
                // true.
                return !(TextUtils.isEmpty(newMessage.getId()) ||
                        TextUtils.isEmpty(newMessage.getContent().getText()));
        }
    }
}
