/*
 * Bundles several unrelated callbacks into one class. Each instance holds three captured values
 * and a kind number, and each interface method casts those values to the types its branch expects.
 * The branches cover SQLite event storage (persisting an event with its transport context, payload
 * chunks and metadata; running an update followed by a cleanup; loading events from a cursor;
 * building client metrics from dropped-event counts). They also cover Smartlook call selection,
 * deferred analytics listener registration, a rating-bar handler, in-app update and
 * campaign-analytics success handlers, and a scheduler critical section. Callers must pass the
 * values in the order and with the types the chosen kind reads, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.protobuf.n_2;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState;
import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewType;

import metrics.ClientMetrics;
import metrics.ComponentEntryPoint;
import metrics.GlobalMetrics;
import metrics.LogEventDropped;
import metrics.StorageMetrics;
import metrics.TimeWindow;

import persistence.EventStoreConfig;
import persistence.PersistedEvent;
import persistence.SQLiteEventStore;
import persistence.StoreFunction;
import persistence.TimestampFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import analytics.AnalyticsEventsManager;
import analytics.MetricsLoggerClient;

import org.json.JSONObject;

import functions.CursorFunctions;

import app.util.AppHelpers;

import runtime.EncodedPayload;
import runtime.EventInternal;
import runtime.EventInternalImpl;
import runtime.TransportContext;

import encoding.Encoding;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateManager;
import appupdate.UpdateChecker;

import tasks.SuccessListener;
import tasks.Task;

import inject.Deferred;
import javax.inject.Provider;

import connector.AnalyticsConnector;

import synchronization.SynchronizationGuard;

import messaging.CampaignAnalytics;
import messaging.DismissType;
import messaging.DisplayCallbacks;
import messaging.RenderErrorReason;

import model.InAppMessage;

import refresh.RefreshListener;

import app.settings2.SettingsActivity;

import layout.LayoutParamsFactory;

import rating.RatingProductsAdapter;

import helpers.ActivityHelper;

import logging.Logging;

import priority.PriorityMapping;

import scheduling.DefaultScheduler;

public final class SqliteTaskRunner implements SuccessListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, OnSuccessListener, Deferred.Handler, SimpleRatingBar.c_2, lf_2.b_2 {
    // Selects which callback body runs.
    public final int kind;
    /**
     * The three captured values have no fixed type. Their meaning depends on kind and on which
     * interface method is invoked, and they are checked only by the casts in each branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last in the argument list even though it is stored first. Swapping it with a
     * captured value changes which branch runs.
     */
    public SqliteTaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // lf_2.b_2
    public String a() {
        // Kinds 10 and 11 pick specific SmartlookBase calls. Any other kind falls to the Bundle
        // variant, so an unexpected kind fails at that cast rather than being rejected.
        switch (this.kind) {
            case 10:
                return SmartlookBase.P((String) this.first, (String) this.second, (JSONObject) this.third);
            case 11:
                return SmartlookBase.A0((String) this.first, (ViewType) this.second, (ViewState) this.third);
            default:
                return SmartlookBase.z((String) this.first, (String) this.second, (Bundle) this.third);
        }
    }

    /**
     * Called once the deferred provider is available. Registration happens only when the stored
     * handle differs from NO_HANDLE, and the new handle replaces it.
     */
    @Override // Deferred.Handler
    public void handle(Provider provider) {
        AnalyticsEventsManager.ListenerRegistration registration = (AnalyticsEventsManager.ListenerRegistration) this.first;
        String origin = (String) this.second;
        AnalyticsConnector.Listener listener = (AnalyticsConnector.Listener) this.third;
        if (registration.handle != AnalyticsEventsManager.ListenerRegistration.NO_HANDLE) {
            AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();
            AnalyticsConnector.Handle handle = analyticsConnector.registerListener(origin, listener);
            registration.handle = handle;
            // The emptiness check and the swap to a fresh set both happen under the registration's
            // monitor. Code that locks the same object therefore never sees names already sent
            // still sitting in pendingEventNames, and no name is sent twice.
            synchronized (registration) {
                if (!registration.pendingEventNames.isEmpty()) {
                    handle.registerEventNames(registration.pendingEventNames);
                    registration.pendingEventNames = new HashSet();
                }
            }
        }
    }

    @Override // SQLiteEventStore.Function
    public Object apply(Object obj) {
        LogEventDropped.Reason reason;
        int kind = this.kind;
        // Shared zero used as the starting value for next_request_ms on new context rows and
        // num_attempts on new event rows.
        Integer num = 0;
        switch (kind) {
            case 2:
                SQLiteEventStore store = (SQLiteEventStore) this.first;
                EventInternal event = (EventInternal) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding defaultEncoding = SQLiteEventStore.DEFAULT_ENCODING;
                long result;
                // The database size is page_count times page_size. With 1000 pages of 4096 bytes
                // that is 4,096,000 bytes, and the event is written only while this product is
                // strictly below the configured maximum.
                if (store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() < store.config.getMaxStorageSizeInBytes()) {
                    long contextId;
                    // Reuses the row id of an existing transport context. Only when none is found
                    // is a new transport_contexts row inserted.
                    Long existingId = store.getTransportContextId(database, transportContext);
                    if (existingId != null) {
                        contextId = existingId.longValue();
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.getBackendName());
                        contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                        contentValues.put("next_request_ms", num);
                        // Extras are stored as Base64 text. When they are null, the extras column
                        // is left out of the row.
                        if (transportContext.getExtras() != null) {
                            contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                        }
                        contextId = database.insert("transport_contexts", null, contentValues);
                    }
                    int maxBlobSize = store.config.getMaxBlobByteSizePerRow();
                    byte[] payload = event.getEncodedPayload().bytes;
                    // A payload exactly maxBlobSize bytes long still counts as inline. Only
                    // strictly larger payloads are split.
                    boolean inline = payload.length <= maxBlobSize;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextId));
                    eventValues.put("transport_name", event.getTransportName());
                    eventValues.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                    eventValues.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                    eventValues.put("payload_encoding", event.getEncodedPayload().encoding.name);
                    eventValues.put("code", event.getCode());
                    eventValues.put("num_attempts", num);
                    eventValues.put("inline", Boolean.valueOf(inline));
                    // Non-inline events keep an empty payload column. The real bytes go to
                    // event_payloads keyed by the new event row id.
                    eventValues.put("payload", inline ? payload : new byte[0]);
                    long insert = database.insert("events", null, eventValues);
                    if (!inline) {
                        // Payloads larger than one row are stored in numbered chunks.
                        int chunkCount = (int) Math.ceil(((double) payload.length) / ((double) maxBlobSize));
                        // Chunks are numbered from 1. For a 2500-byte payload with a 1000-byte
                        // limit, ceil(2.5) = 3 chunks cover [0,1000), [1000,2000) and [2000,2500),
                        // the last clipped by Math.min. The loader in kind 4 orders by
                        // sequence_num to rebuild them.
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payload.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(insert));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row linked by event_id.
                    // An empty map writes no rows.
                    for (Map.Entry entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(insert));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    // The caller receives the new events row id.
                    result = insert;
                } else {
                    // When storage is full, nothing is written. One dropped event is recorded with
                    // CACHE_FULL under the event's transport name, and -1 is returned instead of a
                    // row id.
                    store.recordLogEventDropped(1, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
                    result = -1;
                }
                return Long.valueOf(result);
            // Kind 3 runs the given statement, then the query, and hands the resulting cursor to
            // StoreFunction kind 2. The delete runs last, so rows that reach 16 or more attempts
            // are removed in the same call, after the query has read them.
            case 3:
                SQLiteEventStore updateStore = (SQLiteEventStore) this.first;
                String statement = (String) this.second;
                String query = (String) this.third;
                SQLiteDatabase updateDatabase = (SQLiteDatabase) obj;
                Encoding updateEncoding = SQLiteEventStore.DEFAULT_ENCODING;
                Objects.requireNonNull(updateStore);
                updateDatabase.compileStatement(statement).execute();
                SQLiteEventStore.tryWithCursor(updateDatabase.rawQuery(query, null), new StoreFunction(updateStore, 2));
                updateDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            // Kind 4 turns cursor rows into PersistedEvent objects. It relies on fixed column
            // positions: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4 encoding, 5 inline
            // payload, 6 code, 7 inline flag.
            case 4:
                SQLiteEventStore loadStore = (SQLiteEventStore) this.first;
                List list = (List) this.second;
                TransportContext loadContext = (TransportContext) this.third;
                Cursor cursor = (Cursor) obj;
                Encoding loadEncoding = SQLiteEventStore.DEFAULT_ENCODING;
                Objects.requireNonNull(loadStore);
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean isInline = cursor.getInt(7) != 0;
                    EventInternal.Builder builder = EventInternal.builder();
                    builder.setTransportName(cursor.getString(1));
                    builder.setEventMillis(cursor.getLong(2));
                    builder.setUptimeMillis(cursor.getLong(3));
                    EventInternalImpl.Builder implBuilder = (EventInternalImpl.Builder) builder;
                    if (isInline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to DEFAULT_ENCODING.
                        implBuilder.encodedPayload = new EncodedPayload(encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName), cursor.getBlob(5));
                    } else {
                        String encodingName = cursor.getString(4);
                        // Non-inline payloads are read back by querying event_payloads for this
                        // event id ordered by sequence_num. That cursor goes to
                        // CursorFunctions.READ_BYTES to produce the byte array.
                        implBuilder.encodedPayload = new EncodedPayload(encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName), (byte[]) SQLiteEventStore.tryWithCursor(loadStore.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), CursorFunctions.READ_BYTES));
                    }
                    // The code column may be null, in which case the builder's code is left unset.
                    if (!cursor.isNull(6)) {
                        implBuilder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    // Every event is tagged with the same transport context passed in. Results go
                    // into the caller's list, which is why this branch returns null.
                    list.add(new PersistedEvent(eventId, loadContext, builder.build()));
                }
                return null;
            default:
                // The default kind builds ClientMetrics. Dropped-event rows (log source, reason
                // code, count) are grouped per source, and the window, storage usage and app
                // namespace are then added.
                SQLiteEventStore metricsStore = (SQLiteEventStore) this.first;
                Map map = (Map) this.second;
                ClientMetrics.Builder metricsBuilder = (ClientMetrics.Builder) this.third;
                Cursor droppedCursor = (Cursor) obj;
                Encoding metricsEncoding = SQLiteEventStore.DEFAULT_ENCODING;
                Objects.requireNonNull(metricsStore);
                LogEventDropped.Reason unknownReason = LogEventDropped.Reason.REASON_UNKNOWN;
                while (droppedCursor.moveToNext()) {
                    String logSource = droppedCursor.getString(0);
                    int reasonCode = droppedCursor.getInt(1);
                    // Reason codes 0 to 6 map to fixed enum values. Any other code, for example 9,
                    // is logged and treated as REASON_UNKNOWN instead of failing.
                    if (reasonCode == 0) {
                        reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    } else if (reasonCode == 1) {
                        reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                    } else if (reasonCode == 2) {
                        reason = LogEventDropped.Reason.CACHE_FULL;
                    } else if (reasonCode == 3) {
                        reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                    } else if (reasonCode == 4) {
                        reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                    } else if (reasonCode == 5) {
                        reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    } else if (reasonCode != 6) {
                        Logging.log("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                        reason = unknownReason;
                    } else {
                        reason = LogEventDropped.Reason.SERVER_ERROR;
                    }
                    long count = droppedCursor.getLong(2);
                    // Groups rows by log source. Two rows for the same source end up as one list
                    // holding two LogEventDropped entries, in cursor order.
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, new ArrayList());
                    }
                    ((List) map.get(logSource)).add(new LogEventDropped(count, reason));
                }
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int defaultSize = ComponentEntryPoint.DEFAULT_SIZE;
                    new ArrayList();
                    // Each source becomes one ComponentEntryPoint wrapping an unmodifiable view of
                    // its list.
                    metricsBuilder.sourceMetrics.add(new ComponentEntryPoint((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
                }
                long now = metricsStore.clock.getTime();
                // The time window comes from a transaction run with the current clock time through
                // TimestampFunction.
                metricsBuilder.window = (TimeWindow) metricsStore.inTransaction(new TimestampFunction(now, 0));
                // The current database size is computed the same way as in kind 2 and reported
                // together with the maximum from EventStoreConfig.DEFAULT.
                long usedBytes = metricsStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * metricsStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                metricsBuilder.globalMetrics = new GlobalMetrics(new StorageMetrics(usedBytes, EventStoreConfig.DEFAULT.maxStorageSizeInBytes));
                metricsBuilder.appNamespace = metricsStore.appNamespace.get();
                return new ClientMetrics(metricsBuilder.window, Collections.unmodifiableList(metricsBuilder.sourceMetrics), metricsBuilder.globalMetrics, metricsBuilder.appNamespace);
        }
    }

    @Override // SimpleRatingBar.c_2
    public void b(float rating, boolean fromUser) {
        OrderDetailsRating.RatingProductModel model = (OrderDetailsRating.RatingProductModel) this.first;
        RatingProductsAdapter this$0 = (RatingProductsAdapter) this.second;
        RatingProductsAdapter.ViewHolder this$1 = (RatingProductsAdapter.ViewHolder) this.third;
        int viewType = RatingProductsAdapter.ViewHolder.VIEW_TYPE;
        AppHelpers.checkNotNullParam(model, "$model");
        AppHelpers.checkNotNullParam(this$0, "this$0");
        AppHelpers.checkNotNullParam(this$1, "this$1");
        if (fromUser) {
            if (model.getFeedback() == null) {
                // A missing Feedback is created first, so the new rating always has an object to
                // be stored in.
                model.setFeedback(new OrderDetailsRating.Feedback(null, 0.0f, 3, null));
            }
            OrderDetailsRating.Feedback feedback = model.getFeedback();
            if (feedback != null) {
                feedback.setRating(rating);
            }
            LanguageWords languageWords = this$0.languageWords;
            if (languageWords != null) {
                // A positive rating is truncated to an int before formatting, so 3.5 shows the
                // text for 3. Zero clears the label. The label is left unchanged while
                // languageWords is null.
                this$1.binding.ratingLabel.setText(rating > 0.0f ? ActivityHelper.formatRating((int) rating, languageWords) : "");
            }
        }
    }

    @Override // SuccessListener, OnSuccessListener
    public void onSuccess(Object obj) {
        try {
            // The whole dispatch sits in a try block whose catch rethrows any Throwable unchanged
            // through sneakyThrow.
            switch (this.kind) {
                case 0:
                    UpdateChecker this$0 = (UpdateChecker) this.first;
                    AppUpdateManager appUpdateManager = (AppUpdateManager) this.second;
                    Task<AppUpdateInfo> appUpdateInfo = (Task) this.third;
                    AppUpdateInfo it = (AppUpdateInfo) obj;
                    AppHelpers.checkNotNullParam(this$0, "this$0");
                    AppHelpers.checkNotNullParam(appUpdateManager, "$appUpdateManager");
                    AppHelpers.checkNotNullParam(appUpdateInfo, "$appUpdateInfo");
                    // Kind 0 reads the task's result rather than the callback argument. If
                    // availability is 3 and update type 1 is allowed, the type 1 flow starts.
                    // Otherwise, availability 2 or 3 with type 0 allowed starts the type 0 flow.
                    // For example, availability 3 with only type 0 allowed fails the first test
                    // and takes the registration path.
                    if (appUpdateInfo.getResult().updateAvailability() == 3 && appUpdateInfo.getResult().isUpdateTypeAllowed(1)) {
                        if ((appUpdateInfo.getResult().updateAvailability() == 2 || appUpdateInfo.getResult().updateAvailability() == 3) && appUpdateInfo.getResult().isUpdateTypeAllowed(1)) {
                            appUpdateManager.startUpdateFlow(appUpdateInfo.getResult(), 1, (SettingsActivity) this$0.activity);
                        }
                    } else if ((appUpdateInfo.getResult().updateAvailability() == 2 || appUpdateInfo.getResult().updateAvailability() == 3) && appUpdateInfo.getResult().isUpdateTypeAllowed(0)) {
                        // Stored in the static field before registering, because
                        // InstallStateListener reads that field to unregister itself once status 4
                        // arrives.
                        LayoutParamsFactory.updateListener = new InstallStateListener(appUpdateManager);
                        appUpdateManager.registerListener(LayoutParamsFactory.updateListener);
                        appUpdateManager.startUpdateFlow(appUpdateInfo.getResult(), 0, (SettingsActivity) this$0.activity);
                    }
                    return;
                // Kind 6 maps the dismiss kind through DISMISS_TYPE_MAP, builds a campaign event
                // for the message and the received id, sets the dismiss type, and logs the
                // serialized bytes.
                case 6:
                    MetricsLoggerClient impl = (MetricsLoggerClient) this.first;
                    InAppMessage request = (InAppMessage) this.second;
                    DisplayCallbacks.DismissKind dismissKind = (DisplayCallbacks.DismissKind) this.third;
                    String id = (String) obj;
                    MetricsLoggerClient.EventLogger eventLogger = impl.eventLogger;
                    DismissType dismissType = (DismissType) MetricsLoggerClient.DISMISS_TYPE_MAP.get(dismissKind);
                    n_2.a_2 builder = impl.createEventBuilder(request, id);
                    builder.l();
                    CampaignAnalytics.setDismissType((CampaignAnalytics) builder.e, dismissType);
                    byte[] bytes = ((CampaignAnalytics) builder.j()).toByteArray();
                    ((RefreshListener) eventLogger).logEvent(bytes);
                    return;
                // The default kind follows the same steps as kind 6 but maps the error kind
                // through ERROR_REASON_MAP and sets a render error reason instead.
                default:
                    MetricsLoggerClient impl2 = (MetricsLoggerClient) this.first;
                    InAppMessage request2 = (InAppMessage) this.second;
                    DisplayCallbacks.ErrorKind errorKind = (DisplayCallbacks.ErrorKind) this.third;
                    String errorId = (String) obj;
                    MetricsLoggerClient.EventLogger errorLogger = impl2.eventLogger;
                    RenderErrorReason renderErrorReason = (RenderErrorReason) MetricsLoggerClient.ERROR_REASON_MAP.get(errorKind);
                    n_2.a_2 errorBuilder = impl2.createEventBuilder(request2, errorId);
                    errorBuilder.l();
                    CampaignAnalytics.setRenderErrorReason((CampaignAnalytics) errorBuilder.e, renderErrorReason);
                    byte[] errorBytes = ((CampaignAnalytics) errorBuilder.j()).toByteArray();
                    ((RefreshListener) errorLogger).logEvent(errorBytes);
                    return;
            }
        } catch (Throwable th2) {
            // sneakyThrow never returns. The throw keyword only lets the compiler see this path as
            // ending.
            throw sneakyThrow(th2);
        }
    }

    @Override // SynchronizationGuard.CriticalSection
    public Object execute() {
        // The event is persisted before work is scheduled for its context, so the stored event
        // already exists when scheduling happens. Both steps run inside the synchronization
        // guard's critical section.
        DefaultScheduler alarmManagerScheduler = (DefaultScheduler) this.first;
        TransportContext context = (TransportContext) this.second;
        EventInternal event = (EventInternal) this.third;
        alarmManagerScheduler.eventStore.persist(context, event);
        alarmManagerScheduler.workScheduler.schedule(context, 1);
        return null;
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
