/*
 * Routes many unrelated callbacks through one class. Each instance carries an integer kind and two
 * captured objects, and whichever interface method is called casts first and second to the types
 * that callback needs. Methods with several bodies switch on kind and run a default body for any
 * value they do not match, so an instance only makes sense for the interface and kind it was built
 * for. One chain links two branches: apply kind 11 builds a reactive campaign-fetch pipeline whose
 * flat-map step is a new instance of kind 12, and that step performs a blocking gRPC fetch. Other
 * branches edit stored impressions and rate-limit counters, react to API Resource status in app
 * fragments, route deep links and fan events out to listeners. The three final fields are the only
 * state; every change happens on the captured objects.
 */
package app.dispatch;

import ab.FiamCallbacks;
import ab.SupportedSchemaFetcher;

import ac.CampaignServiceGrpc;
import ac.CampaignsRequest;
import ac.CampaignsResponse;
import ac.ClientAppInfo;
import ac.Impression;
import ac.ImpressionList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MenuItem;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.w_2;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainActivity.MainViewModel;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.restaurant.menu.SharedViewModel;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel;
import com.elmerio.model.AppSetting;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.StoreCategory;
import com.elmerio.model.User;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.Pagination;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingModeOption;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity;

import d8.DroppedEvent;

import da.Checks;

import db.MessageDisplay;

import dk.ErrorResume;
import dk.FallbackSource;
import dk.FilteredSource;
import dk.FlatMappedSource;
import dk.PeekSource;

import g8.EventStore;

import gj.CallDeadline;
import gj.RpcCall;
import gj.RpcChannel;
import gj.RpcMethod;

import ha.AbstractResult;
import ha.ListenableResult;

import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.SentryTracer;

import j2.NotifyTask;

import ja.ClientSignals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import ka.AppHandle;

import kotlin.text.StringsKt;

import lb.ActionLogTask;
import lb.CampaignApiClient;
import lb.Counter;
import lb.ErrorCodeContinuation;
import lb.GrpcClient;
import lb.ImpressionStore;
import lb.InstallationData;
import lb.ListenerRegistry;
import lb.MessageCallbacks;
import lb.MessageStreamManager;
import lb.MetricsLogger;
import lb.RateLimitState;
import lb.RateLimiterClient;
import lb.ResponseCache;
import lb.ResponseHandler;
import lb.ResponseRecorder;
import lb.SecurityProviderHolder;
import lb.StoreUpdateAction;
import lb.StreamLogger;
import lb.StreamManagerConsumer;

import lj.ProtoMarshallers;

import mj.BlockingStub;
import mj.Calls;

import pb.FiamMessage;
import pb.MessageAction;
import pb.RateLimit;

import collections.CollectionUtils;

import ra.EventSource;

import sj.AsyncResult;

import u1.SharedHandler;

import app.events.DecodeIdCoroutineKt;
import app.events.OrderSelectCallback;

import app.databinding.ListContainerBinding;
import app.databinding.StoreListBinding;

import app.preferences.Stores;

import yj.Callbacks;

import a0.ViewUtils;
import helpers.ActivityHelper;
import scopes.ViewModelScopes;
import app.menu.actions.CategoryBrandsMapper;
import app.menu.actions.CategoriesRequestCoroutine;
import app.coroutines.CoroutineLauncher;
import app.network2.Resource;
import kotlin.Unit;
import app.status.ApiStatusMapper;
import app.settings3.PatchCustomerLanguageCoroutineKt;
import app.preferences.AppConfigRepository;
import app.preferences.CartStorage;
import app.preferences.LanguageStorage;
import app.preferences.LanguageWordsStorage;
import app.preferences.PreferenceStore;
import app.util.AppHelpers;

/**
 * Shared callback holder: {@code kind} selects which callback body runs, with
 * {@code first} and {@code second} as its captured values.
 */
public final class TaggedDispatcher implements Observer, NavigationView.OnNavigationItemSelectedListener,
        i8.SyncGuard.Listener, qb.ListenerHost.Listener, FirebaseInAppMessagingDisplay, wj.FirstCallback,
        wj.SecondCallback, OnCompleteListener, Continuation, DeepLinkListener, BottomNavigationView.OnNavigationItemReselectedListener,
        SwipeRefreshLayout.OnRefreshListener, lf_2.b_2, Scope.IWithTransaction {
    /**
     * Selects the branch inside apply, execute, onChanged, run, then and a; the other interface
     * methods ignore it. A value that matches no case runs that method's default body, and the
     * default body still casts first and second, so a mismatched kind fails with a
     * ClassCastException instead of being skipped.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on the method and kind: an ImpressionStore for apply
     * kind 9, a Context for onChanged kind 2, a log tag String for onDeepLinking. Each branch
     * casts it when used.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first. For apply kind 11 it is the upstream
     * source whose items reach kind 12 as InstallationData; for then kind 16 it is the Intent
     * passed on to bindToService.
     */
    public final Object second;

    /**
     * Fans one event out to the listener in first and then to the one in second; kind is not
     * consulted. If the first listener throws, the second is never called.
     */
    @Override
    public final void forwardEvent(qb.Event event) {
        qb.ListenerHost.Listener listener = (qb.ListenerHost.Listener) this.first;
        qb.ListenerHost.Listener listener2 = (qb.ListenerHost.Listener) this.second;
        SharedHandler handler = EventSource.sharedHandler;
        listener.forwardEvent(event);
        listener2.forwardEvent(event);
    }

    /**
     * Acts as the function of a reactive stage: each case turns obj into a new value or a new
     * source. Any throwable, including checked ones from the blocking fetch, leaves through
     * sneakyThrow with its type unchanged.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 9:
                    ImpressionStore this$0 = (ImpressionStore) this.first;
                    Impression modifiedImpression = (Impression) this.second;
                    ImpressionList impressionResponse = (ImpressionList) obj;
                    ImpressionList emptyImpressions = ImpressionStore.EMPTY_IMPRESSIONS;
                    Objects.requireNonNull(this$0);
                    // Starts from a copy of the stored list and appends modifiedImpression, so the
                    // written result keeps every earlier impression. Example: stored impressions
                    // for campaigns A and B plus a new one for C are written as A, B, C. No check
                    // for a repeated campaign is made here.
                    com.google.protobuf.n_2.a_2 builder = ImpressionList.newBuilderFrom(impressionResponse);
                    builder.l();
                    ImpressionList.addImpression((ImpressionList) builder.e, modifiedImpression);
                    ImpressionList newImpressions = (ImpressionList) builder.j();
                    // The returned source completes when storage finishes writing.
                    // StoreUpdateAction with tag 0 runs only after that write completes and
                    // receives the list that was written.
                    return this$0.storage.write(newImpressions).doOnComplete(new StoreUpdateAction(this$0, newImpressions, 0));
                case 10:
                    ImpressionStore this$02 = (ImpressionStore) this.first;
                    HashSet impressionsToClear = (HashSet) this.second;
                    ImpressionList impressionResponse2 = (ImpressionList) obj;
                    ImpressionList emptyImpressions2 = ImpressionStore.EMPTY_IMPRESSIONS;
                    Objects.requireNonNull(this$02);
                    ViewUtils.logVerbose("Existing impressions: " + impressionResponse2.toString());
                    // Rebuilds the list from an empty builder and keeps only impressions whose
                    // campaign id is absent from impressionsToClear. Example: stored A, B, C with
                    // the set {B} yields A, C. An empty set keeps all three, and an empty stored
                    // list yields an empty list.
                    com.google.protobuf.n_2.a_2 builder2 = ImpressionList.newBuilder();
                    for (Impression impression : impressionResponse2.getImpressionsList()) {
                        if (!impressionsToClear.contains(impression.getCampaignId())) {
                            builder2.l();
                            ImpressionList.addImpression((ImpressionList) builder2.e, impression);
                        }
                    }
                    ImpressionList newImpressions2 = (ImpressionList) builder2.j();
                    StringBuilder clearedMessage = new StringBuilder("New cleared impression list: ");
                    clearedMessage.append(newImpressions2.toString());
                    ViewUtils.logVerbose(clearedMessage.toString());
                    // Tag 1 marks this clearing path, as opposed to tag 0 on the append path; both
                    // run only after the completed write.
                    return this$02.storage.write(newImpressions2).doOnComplete(new StoreUpdateAction(this$02, newImpressions2, 1));
                case 11:
                    MessageStreamManager this$03 = (MessageStreamManager) this.first;
                    AsyncResult impressionsObservable = (AsyncResult) this.second;
                    ImpressionList impressions = (ImpressionList) obj;
                    AsyncResult campaigns;
                    // With data collection off, no network call is made. The caller still gets a
                    // source holding an empty campaigns response, so downstream code needs no
                    // separate disabled path.
                    if (!this$03.dataCollection.isEnabled()) {
                        ViewUtils.logInfo("Automatic data collection is disabled, not attempting campaign fetch from service.");
                        campaigns = AsyncResult.just(MessageStreamManager.emptyResponse());
                    } else {
                        SharedHandler impressionFilter = SharedHandler.DEFAULT;
                        Objects.requireNonNull(impressionsObservable);
                        // The upstream source is filtered with SharedHandler.DEFAULT before its
                        // items reach the fetch step, which receives each item as
                        // InstallationData.
                        FilteredSource filtered = new FilteredSource<>(impressionsObservable, impressionFilter);
                        // A new instance with kind 12 carries this manager and the impression list
                        // read here, so the fetch request reports exactly these impressions.
                        TaggedDispatcher fetchFromService = new TaggedDispatcher(this$03, impressions, 12);
                        FlatMappedSource fetched = new FlatMappedSource<>(filtered, fetchFromService);
                        AsyncResult emptyFallback = AsyncResult.just(MessageStreamManager.emptyResponse());
                        // A source holding an empty campaigns response is supplied as the fallback
                        // stage beside the fetched result.
                        FallbackSource withFallback = new FallbackSource<>(fetched, emptyFallback);
                        StreamLogger successLogger = StreamLogger.LOG_SUCCESS;
                        Callbacks.NoOpConsumer noOp;
                        // Each PeekSource below wraps the stage before it and adds one callback.
                        // The callback sits in the second slot for the success logger, manager
                        // consumer, response handler and response recorder, and in the third slot
                        // for the error logger, with NO_OP filling the other slot. They are
                        // chained in that order.
                        PeekSource logged = new PeekSource<>(withFallback, successLogger, noOp = Callbacks.NO_OP);
                        StreamManagerConsumer managerConsumer = new StreamManagerConsumer(this$03, 1);
                        PeekSource consumed = new PeekSource<>(logged, managerConsumer, noOp);
                        ResponseHandler responseHandler = this$03.responseHandler;
                        Objects.requireNonNull(responseHandler);
                        SupportedSchemaFetcher handlerCallback = new SupportedSchemaFetcher(responseHandler, 2);
                        PeekSource handled = new PeekSource<>(consumed, handlerCallback, noOp);
                        ResponseRecorder responseRecorder = this$03.responseRecorder;
                        Objects.requireNonNull(responseRecorder);
                        SupportedSchemaFetcher recorderCallback = new SupportedSchemaFetcher(responseRecorder, 3);
                        PeekSource recorded = new PeekSource<>(handled, recorderCallback, noOp);
                        StreamLogger errorLogger = StreamLogger.LOG_ERROR;
                        // The error-logging stage comes last, so a failure is logged before
                        // ErrorResume.INSTANCE takes over the stream.
                        campaigns = new PeekSource<>(recorded, noOp, errorLogger).onErrorResume(ErrorResume.INSTANCE);
                    }
                    return campaigns;
                case 12:
                    final MessageStreamManager this$04 = (MessageStreamManager) this.first;
                    final ImpressionList impressions2 = (ImpressionList) this.second;
                    final InstallationData appData = (InstallationData) obj;
                    // Runs the fetch synchronously on the calling thread. It installs the security
                    // provider, builds the request, makes a unary call with a 30 second deadline
                    // and then normalises the expiry of the response.
                    CampaignApiClient apiClient = this$04.apiClient;
                    Objects.requireNonNull(apiClient);
                    ViewUtils.logInfo("Fetching campaigns from service.");
                    SecurityProviderHolder providerHolder = apiClient.providerHolder;
                    Objects.requireNonNull(providerHolder);
                    // A failure to install the provider is only printed, and the fetch still
                    // proceeds.
                    try {
                        ProviderInstaller.installIfNeeded(providerHolder.context);
                    } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException installError) {
                        installError.printStackTrace();
                    }
                    GrpcClient grpcClient = apiClient.clientProvider.get();
                    com.google.protobuf.n_2.a_2 requestBuilder = CampaignsRequest.newBuilder();
                    AppHandle app = apiClient.app;
                    // checkActive runs before each read of the app options, here for the project
                    // number and again below for the app id.
                    app.checkActive();
                    String projectNumber = app.options.projectNumber;
                    requestBuilder.l();
                    CampaignsRequest.setProjectNumber((CampaignsRequest) requestBuilder.e, projectNumber);
                    List<Impression> impressionList = impressions2.getImpressionsList();
                    requestBuilder.l();
                    CampaignsRequest.addAllImpressions((CampaignsRequest) requestBuilder.e, impressionList);
                    com.google.protobuf.n_2.a_2 signalsBuilder = ClientSignals.newBuilder();
                    // Client signals record the device API level, the default locale string (for
                    // example en_US) and the default time-zone id (for example America/New_York).
                    String num = String.valueOf(Build.VERSION.SDK_INT);
                    signalsBuilder.l();
                    ClientSignals.setPlatformVersion((ClientSignals) signalsBuilder.e, num);
                    String locale = Locale.getDefault().toString();
                    signalsBuilder.l();
                    ClientSignals.setLanguageCode((ClientSignals) signalsBuilder.e, locale);
                    String id = TimeZone.getDefault().getID();
                    signalsBuilder.l();
                    ClientSignals.setTimeZone((ClientSignals) signalsBuilder.e, id);
                    String versionName;
                    // A missing package entry leaves versionName null. The isEmpty check below
                    // then leaves out the app version, as it also does for an empty string.
                    try {
                        versionName = apiClient.context.getPackageManager().getPackageInfo(apiClient.context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException notFound) {
                        StringBuilder versionMessage = new StringBuilder("Error finding versionName : ");
                        versionMessage.append(notFound.getMessage());
                        ViewUtils.logError(versionMessage.toString());
                        versionName = null;
                    }
                    if (!TextUtils.isEmpty(versionName)) {
                        signalsBuilder.l();
                        ClientSignals.setAppVersion((ClientSignals) signalsBuilder.e, versionName);
                    }
                    ClientSignals build = (ClientSignals) signalsBuilder.j();
                    requestBuilder.l();
                    CampaignsRequest.setClientSignals((CampaignsRequest) requestBuilder.e, build);
                    com.google.protobuf.n_2.a_2 appInfoBuilder = ClientAppInfo.newBuilder();
                    AppHandle app2 = apiClient.app;
                    app2.checkActive();
                    String string = app2.options.appId;
                    appInfoBuilder.l();
                    ClientAppInfo.setAppId((ClientAppInfo) appInfoBuilder.e, string);
                    // The installation id and auth token come from the InstallationData item, so
                    // each fetch sends the identity that reached this step.
                    String string2 = appData.getInstallationId();
                    appInfoBuilder.l();
                    ClientAppInfo.setInstallationId((ClientAppInfo) appInfoBuilder.e, string2);
                    String string3 = appData.getTokenResult().getToken();
                    appInfoBuilder.l();
                    ClientAppInfo.setAuthToken((ClientAppInfo) appInfoBuilder.e, string3);
                    ClientAppInfo build2 = (ClientAppInfo) appInfoBuilder.j();
                    requestBuilder.l();
                    CampaignsRequest.setClientAppInfo((CampaignsRequest) requestBuilder.e, build2);
                    CampaignsRequest build3 = (CampaignsRequest) requestBuilder.j();
                    BlockingStub stub = grpcClient.stub;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    RpcChannel channel = stub.channel;
                    io.grpc.b_2 baseOptions = stub.callOptions;
                    Objects.requireNonNull(baseOptions);
                    CallDeadline.TimeSource timeSource = CallDeadline.DEFAULT_SOURCE;
                    Objects.requireNonNull(unit, "units");
                    // 30000 ms converts to a deadline of 30,000,000,000 ns.
                    CallDeadline deadline = new CallDeadline(unit.toNanos(30000L));
                    io.grpc.b_2 callOptions = new io.grpc.b_2(baseOptions);
                    callOptions.a = deadline;
                    Checks.checkNotNull(channel, "channel");
                    int initFlag = Checks.initFlag;
                    RpcMethod<CampaignsRequest, CampaignsResponse> fetchMethod = CampaignServiceGrpc.fetchMethod;
                    // The method descriptor is created once, lazily, with double-checked locking
                    // on the CampaignServiceGrpc class. The second null check inside the lock
                    // stops two threads that both saw null from each building a descriptor.
                    if (fetchMethod == null) {
                        synchronized (CampaignServiceGrpc.class) {
                            fetchMethod = CampaignServiceGrpc.fetchMethod;
                            if (fetchMethod == null) {
                                RpcMethod.MethodType methodType = RpcMethod.MethodType.UNARY;
                                String fullMethodName = RpcMethod.fullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                        "FetchEligibleCampaigns");
                                CampaignsRequest defaultRequest = CampaignsRequest.getDefaultInstance();
                                com.google.protobuf.i_2 extensionRegistry = ProtoMarshallers.extensionRegistry;
                                ProtoMarshallers.Marshaller requestMarshaller = new ProtoMarshallers.Marshaller<>(defaultRequest);
                                CampaignsResponse defaultResponse = CampaignsResponse.getDefaultInstance();
                                ProtoMarshallers.Marshaller responseMarshaller = new ProtoMarshallers.Marshaller<>(defaultResponse);
                                // Both marshallers are built from the default instances of the
                                // request and response types, and the method is created as UNARY.
                                fetchMethod = new RpcMethod<>(methodType, fullMethodName, requestMarshaller, responseMarshaller, true);
                                CampaignServiceGrpc.fetchMethod = fetchMethod;
                            }
                        }
                    }
                    Logger logger = Calls.logger;
                    // The loop below drains this executor on the calling thread until the call's
                    // future reports done.
                    Calls.WaitingExecutor waitingExecutor = new Calls.WaitingExecutor();
                    io.grpc.b_2 blockingOptions = callOptions.e(Calls.STUB_TYPE_KEY, Calls.StubType.BLOCKING);
                    io.grpc.b_2 executorOptions = new io.grpc.b_2(blockingOptions);
                    executorOptions.b = waitingExecutor;
                    RpcCall call = channel.newCall(fetchMethod, executorOptions);
                    // Blocks until the call completes; an interrupt cancels the call and is restored afterwards.
                    boolean interrupted = false;
                    CampaignsResponse response;
                    try {
                        ListenableResult future = Calls.futureUnaryCall(call, build3);
                        while (!((AbstractResult) future).isDone()) {
                            try {
                                waitingExecutor.waitAndDrain();
                            } catch (InterruptedException interruption) {
                                interrupted = true;
                                call.cancel("Thread interrupted", interruption);
                            }
                        }
                        // getUnchecked reads the completed result. Any RuntimeException or Error
                        // raised while starting or waiting on the call cancels it through
                        // cancelThrow.
                        response = (CampaignsResponse) Calls.getUnchecked(future);
                    } catch (RuntimeException failure) {
                        Calls.cancelThrow(call, failure);
                        throw null;
                    } catch (Error failure) {
                        Calls.cancelThrow(call, failure);
                        throw null;
                    } finally {
                        // The interrupt flag is restored in finally, so it is set again even when
                        // the call ended with an exception.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    // An expiry less than one minute or more than three days ahead of now is
                    // replaced with now plus one day. Example: with now at 1,000,000 ms, an expiry
                    // of 1,030,000 is below 1,060,000 and becomes 87,400,000. An expiry of
                    // 200,000,000 is within the 260,200,000 limit and is kept.
                    if (response.getExpirationMillis() < apiClient.clock.now() + TimeUnit.MINUTES.toMillis(1L) || response.getExpirationMillis() > apiClient.clock.now() + TimeUnit.DAYS.toMillis(3L)) {
                        com.google.protobuf.n_2.a_2 responseBuilder = (CampaignsResponse.Builder) response.b();
                        long expiration = apiClient.clock.now() + TimeUnit.DAYS.toMillis(1L);
                        responseBuilder.l();
                        CampaignsResponse.setExpirationMillis((CampaignsResponse) responseBuilder.e, expiration);
                        return (CampaignsResponse) responseBuilder.j();
                    }
                    return response;
                default:
                    // The default case increments the counter for rateLimit's key by one and
                    // keeps its start time. It returns a new state that holds the updated counter
                    // under that key.
                    RateLimitState this$05 = (RateLimitState) this.first;
                    RateLimit rateLimit = (RateLimit) this.second;
                    Counter counter = (Counter) obj;
                    RateLimitState emptyState = RateLimiterClient.EMPTY_STATE;
                    com.google.protobuf.n_2.a_2 counterBuilder = Counter.newBuilderFrom(counter);
                    counterBuilder.l();
                    Counter.clearValue((Counter) counterBuilder.e);
                    // Example: a stored value of 4 is written back as 5 under the same limiter
                    // key.
                    long value = counter.getValue() + 1L;
                    counterBuilder.l();
                    Counter.setValue((Counter) counterBuilder.e, value);
                    Counter incremented = (Counter) counterBuilder.j();
                    // The new state is built from this$05, so counters under other keys carry over
                    // and only the entry for limiterKey is replaced. A key with no earlier entry
                    // is added.
                    com.google.protobuf.n_2.a_2 stateBuilder = RateLimitState.newBuilderFrom(this$05);
                    String limiterKey = rateLimit.getLimiterKey();
                    Objects.requireNonNull(limiterKey);
                    stateBuilder.l();
                    ((w_2) RateLimitState.getMutableLimitsMap((RateLimitState) stateBuilder.e)).put(limiterKey, incremented);
                    return (RateLimitState) stateBuilder.j();
            }
        } catch (Throwable thrown) {
            // Any throwable from a branch leaves apply with its type unchanged, including checked
            // exceptions that apply does not declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        // Only one message is shown at a time: a trigger that arrives while currentMessage is set
        // is dropped, not queued. Otherwise the message and callbacks are stored on the display
        // before showMessage runs with the captured activity. kind is ignored.
        MessageDisplay this$0 = (MessageDisplay) this.first;
        Activity theActivity = (Activity) this.second;
        if (this$0.currentMessage != null) {
            ViewUtils.logWarning("Active FIAM exists. Skipping trigger");
            return;
        }
        // displayConfig must be set before a message is accepted. A null config fails here, before
        // currentMessage is changed, so a later trigger can still be tried.
        Objects.requireNonNull(this$0.displayConfig);
        this$0.currentMessage = message;
        this$0.callbacks = callbacks;
        this$0.showMessage(theActivity);
    }

    /**
     * Runs a store task whose result is always null. Kind 1 removes events from the pending queue,
     * and every other kind records dropped counts.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 1:
                EventStore eventStore = (EventStore) this.first;
                Iterable events = (Iterable) this.second;
                eventStore.pendingQueue.removeEvents(events);
                return null;
            default:
                EventStore eventStore2 = (EventStore) this.first;
                Map droppedCounts = (Map) this.second;
                Objects.requireNonNull(eventStore2);
                // Each entry maps a String key to an Integer count, and each key gets one metrics
                // call that records that many drops with reason INVALID_PAYLOD. Example: {a=3,
                // b=1} gives two calls, with counts 3 and 1. An empty map records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                    eventStore2.metrics.recordDropped(((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD,
                            (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Observer body chosen by kind. Kinds 2 to 6 and the default read a Resource whose status
     * ordinal picks the branch: 0 handles the data and 1 reports an error (kind 2 relaunches its
     * request instead). Where a case handles them, 2 shows a loader and 3 hides it.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SingleEventLiveData this$0 = (SingleEventLiveData) this.first;
                Observer observer = (Observer) this.second;
                AppHelpers.checkNotNullParam(this$0, "this$0");
                AppHelpers.checkNotNullParam(observer, "$observer");
                // compareAndSet makes delivery one-shot: only the call that flips pending from
                // true to false forwards the value. Example: two changes after pending was set
                // forward only the first; later changes are dropped until pending is true again.
                if (this$0.pending.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                }
                return;
            case 1:
                SettingsFragment this$02 = (SettingsFragment) this.first;
                Context $theContext = (Context) this.second;
                LanguageWords words = (LanguageWords) obj;
                int settingsFlags = SettingsFragment.DEFAULT_INDEX;
                AppHelpers.checkNotNullParam(this$02, "this$0");
                AppHelpers.checkNotNullParam($theContext, "$theContext");
                // Nothing happens unless a language is selected. With a selection, the server
                // patch is launched in the view model's scope and is not awaited before the local
                // steps below.
                SchemaModel.Supported supported = ((SettingsViewModel) this$02.getViewModel()).getSelectedSupported();
                if (supported != null) {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this$02.getViewModel();
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(settingsViewModel), null, 0,
                            CoroutineLauncher.block(c -> PatchCustomerLanguageCoroutineKt.patchCustomerLanguageCoroutine(settingsViewModel, supported, c)), 3);
                    Context context = this$02.getContext();
                    if (context != null) {
                        CartStorage.Companion companion = CartStorage.companion;
                        // Cart and user are read before clearConfig and saved back after it, so
                        // both are written again once the configuration is cleared. A null cart or
                        // user is not saved back.
                        GenerateCart cart = companion.getInstance().getCart(context);
                        Stores.UserStore userStore = Stores.companion;
                        User user = userStore.getInstance().getUser(context);
                        AppConfigRepository.companion.getInstance().clearConfig(context, true);
                        if (cart != null) {
                            companion.getInstance().saveCart(context, cart);
                        }
                        if (user != null) {
                            userStore.getInstance().saveUser(context, user);
                        }
                    }
                    LanguageWordsStorage languageWordsStorage = LanguageWordsStorage.companion.getInstance();
                    AppHelpers.checkNotNullWithMessage(words, "it");
                    // The new words and language are stored before the splash activity is
                    // requested, so whatever opens next can read them.
                    languageWordsStorage.saveLanguageWords($theContext, words);
                    LanguageStorage.companion.getInstance().saveSupportedLanguage($theContext, supported);
                    FragmentFunctionListener fragmentFunctionListener = this$02.getFunctionListener();
                    if (fragmentFunctionListener != null) {
                        fragmentFunctionListener.handleFunction(FragmentFunctionType.OpenSplashActivity, null);
                    }
                }
                return;
            case 2:
                final Context $theContext2 = (Context) this.first;
                final MenuFragment this$03 = (MenuFragment) this.second;
                final Resource it = (Resource) obj;
                int menuFlags = MenuFragment.DEFAULT_INDEX;
                AppHelpers.checkNotNullParam($theContext2, "$theContext");
                AppHelpers.checkNotNullParam(this$03, "this$0");
                // Status 0 processes the list, status 1 launches the categories request coroutine
                // in the fragment's lifecycle scope, and any other status is ignored.
                int menuStatus = ApiStatusMapper.ordinalOf(it.status);
                if (menuStatus != 0) {
                    if (menuStatus == 1) {
                        CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(this$03), null, 0, CoroutineLauncher.block(c -> CategoriesRequestCoroutine.INSTANCE.execute(this$03, c)), 3);
                    }
                    return;
                }
                ResponseListModel responseListModel = (ResponseListModel) it.data;
                ArrayList data;
                // A missing response or list is treated as an empty list, so the steps below
                // always work on a non-null list.
                if (responseListModel == null || (data = responseListModel.getData()) == null) {
                    data = new ArrayList<>();
                }
                // Moves the first category whose id is offers to index 0. The break is required:
                // the list was just changed under its own iterator, and moving to the next element
                // would throw ConcurrentModificationException.
                for (StoreCategory storeCatMain : (ArrayList<StoreCategory>) data) {
                    if (AppHelpers.equalsSafe(storeCatMain.getId(), "offers")) {
                        data.remove(storeCatMain);
                        data.add(0, storeCatMain);
                        break;
                    }
                }
                CollectionUtils.sortWith(data, kotlin.comparisons.ComparisonsKt.compareBy(CategoryBrandsMapper.INSTANCE));
                // The processed list is cached under the key categories_api on every successful
                // response.
                new PreferenceStore().saveList($theContext2, data, "categories_api");
                // Tabs are built only while the fragment has no categories yet, so a repeated
                // success refreshes the cache without rebuilding tabs that already exist.
                if (this$03.getCategories().isEmpty()) {
                    this$03.getCategories().addAll(data);
                    this$03.setUpTabs();
                }
                return;
            case 3:
                final RestaurantProductDetailsSheetFragment this$04 = (RestaurantProductDetailsSheetFragment) this.first;
                final Context $theContext3 = (Context) this.second;
                final Resource it2 = (Resource) obj;
                int sheetFlags = RestaurantProductDetailsSheetFragment.defaultIndex;
                AppHelpers.checkNotNullParam(this$04, "this$0");
                AppHelpers.checkNotNullParam($theContext3, "$theContext");
                // Status 2 shows the loader container and 3 hides it. Status 1 passes the server's
                // joined error messages, or null when there are none, to a failure toast.
                int sheetStatus = ApiStatusMapper.ordinalOf(it2.status);
                if (sheetStatus == 1) {
                    BaseModel baseModel = (BaseModel) it2.data;
                    BaseModel.Error error = baseModel == null ? null : baseModel.getError();
                    FragmentFunctionListener fragmentFunctionListener2 = this$04.getFunctionListener();
                    if (fragmentFunctionListener2 != null) {
                        fragmentFunctionListener2.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error == null ? null : error.getArrayErrorMessages$app_automation_appRelease());
                    }
                } else if (sheetStatus == 2) {
                    FrameLayout frameLayout = ((ListContainerBinding) this$04.getBinding()).container;
                    AppHelpers.checkNotNullWithMessage(frameLayout, "binding.loaderContainer");
                    ViewUtils.setGone(frameLayout, false);
                } else if (sheetStatus == 0) {
                    ((SharedViewModel) this$04.getViewModel()).getLoadingEvent().setValue(Boolean.TRUE);
                    ResponseModel responseModel = (ResponseModel) it2.data;
                    OnAddItemToCart onAddItemToCart;
                    OnAddItemToCart.Cart cart2;
                    Integer count;
                    if (responseModel != null && (onAddItemToCart = (OnAddItemToCart) responseModel.getData()) != null
                            && (cart2 = onAddItemToCart.getCart()) != null) {
                        count = cart2.getCount();
                    } else {
                        count = null;
                    }
                    CartStorage.companion.getInstance().setCartCount($theContext3, count);
                    FragmentFunctionListener fragmentFunctionListener3 = this$04.getFunctionListener();
                    if (fragmentFunctionListener3 != null) {
                        fragmentFunctionListener3.handleFunction(FragmentFunctionType.UpdateBadgeCounter, null);
                    }
                    FragmentFunctionListener fragmentFunctionListener4 = this$04.getFunctionListener();
                    if (fragmentFunctionListener4 != null) {
                        fragmentFunctionListener4.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, it2.message);
                    }
                    this$04.dismiss();
                } else if (sheetStatus == 3) {
                    FrameLayout frameLayout2 = ((ListContainerBinding) this$04.getBinding()).container;
                    AppHelpers.checkNotNullWithMessage(frameLayout2, "binding.loaderContainer");
                    ViewUtils.setGone(frameLayout2, true);
                }
                return;
            case 4:
                final RestaurantBranchesViewModel this$05 = (RestaurantBranchesViewModel) this.first;
                final Context $context = (Context) this.second;
                final Resource resource = (Resource) obj;
                AppHelpers.checkNotNullParam(this$05, "this$0");
                AppHelpers.checkNotNullParam($context, "$context");
                // Only statuses 0 and 1 do anything. Status 1 shows a toast of the error messages
                // when both the error and its messages exist. Status 0 passes the whole resource
                // to the view model's response handler, if one is set.
                int branchesStatus = ApiStatusMapper.ordinalOf(resource.status);
                if (branchesStatus != 0) {
                    if (branchesStatus == 1) {
                        BaseModel baseModel2 = (BaseModel) resource.data;
                        BaseModel.Error error2 = baseModel2 == null ? null : baseModel2.getError();
                        if (error2 == null) {
                            return;
                        }
                        String arrayErrorMessages$app_automation_appRelease = error2.getArrayErrorMessages$app_automation_appRelease();
                        if (arrayErrorMessages$app_automation_appRelease == null) {
                            return;
                        }
                        ActivityHelper.showToast($context, arrayErrorMessages$app_automation_appRelease, 2);
                        return;
                    }
                    return;
                }
                kotlin.jvm.functions.Function1 callback = this$05.getResponseHandler();
                if (callback == null) {
                    return;
                }
                callback.invoke(resource);
                return;
            case 5:
                final ProductDetailsFragment this$06 = (ProductDetailsFragment) this.first;
                final ProductDetails productDetails = (ProductDetails) this.second;
                final Resource it3 = (Resource) obj;
                ProductDetailsFragment.ArgsFactory detailsCompanion = ProductDetailsFragment.ArgsFactory;
                AppHelpers.checkNotNullParam(this$06, "this$0");
                AppHelpers.checkNotNullParam(productDetails, "$productDetails");
                int detailsStatus = ApiStatusMapper.ordinalOf(it3.status);
                if (detailsStatus != 0) {
                    if (detailsStatus == 1) {
                        BaseModel baseModel3 = (BaseModel) it3.data;
                        BaseModel.Error error3 = baseModel3 == null ? null : baseModel3.getError();
                        FragmentFunctionListener fragmentFunctionListener5 = this$06.getFunctionListener();
                        if (fragmentFunctionListener5 != null) {
                            fragmentFunctionListener5.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error3 == null ? null : error3.getArrayErrorMessages$app_automation_appRelease());
                        }
                    } else if (detailsStatus == 2) {
                        FragmentFunctionListener fragmentFunctionListener6 = this$06.getFunctionListener();
                        if (fragmentFunctionListener6 != null) {
                            fragmentFunctionListener6.handleFunction(FragmentFunctionType.ShowLoader, null);
                        }
                    } else if (detailsStatus == 3) {
                        FragmentFunctionListener fragmentFunctionListener7 = this$06.getFunctionListener();
                        if (fragmentFunctionListener7 != null) {
                            fragmentFunctionListener7.handleFunction(FragmentFunctionType.HideLoader, null);
                        }
                    }
                } else {
                    // On success the data must be a JsonObject whose gift_images and gift_texts
                    // members are arrays. Each array is turned back into JSON text and parsed with
                    // Gson into a typed list on productDetails before sendAsGift receives it. A
                    // null data object skips the gift step.
                    ResponseModel responseModel4 = (ResponseModel) it3.data;
                    JsonObject theJson = (JsonObject) (responseModel4 == null ? null : responseModel4.getData());
                    if (theJson != null) {
                        String jsonArray = theJson.getAsJsonArray("gift_images").toString();
                        AppHelpers.checkNotNullWithMessage(jsonArray, "theJson.getAsJsonArray(\"gift_images\").toString()");
                        // The anonymous TypeToken subclass keeps the ArrayList element type at
                        // runtime, so Gson builds ImageModel items instead of untyped maps.
                        productDetails.setGiftImagesList(new Gson().fromJson(jsonArray, new com.google.gson.reflect.TypeToken<ArrayList<com.elmerio.model.ImageModel>>() {}.getType()));
                        String jsonArray2 = theJson.getAsJsonArray("gift_texts").toString();
                        AppHelpers.checkNotNullWithMessage(jsonArray2, "theJson.getAsJsonArray(\"gift_texts\").toString()");
                        productDetails.setGiftTextsList(new Gson().fromJson(jsonArray2, new com.google.gson.reflect.TypeToken<ArrayList<ProductDetails.GiftIText>>() {}.getType()));
                        this$06.sendAsGift(productDetails);
                    }
                }
                return;
            case 6:
                final Context $theContext4 = (Context) this.first;
                final ProductOptionBottomSheetFragment this$07 = (ProductOptionBottomSheetFragment) this.second;
                final Resource it4 = (Resource) obj;
                int optionFlags = ProductOptionBottomSheetFragment.FLAGS;
                AppHelpers.checkNotNullParam($theContext4, "$theContext");
                AppHelpers.checkNotNullParam(this$07, "this$0");
                // Same status handling as the restaurant sheet above, except that the loader is
                // progressFrame and the success toast shows the response model's message rather
                // than the resource's.
                int optionStatus = ApiStatusMapper.ordinalOf(it4.status);
                if (optionStatus == 1) {
                    BaseModel baseModel5 = (BaseModel) it4.data;
                    BaseModel.Error error4 = baseModel5 == null ? null : baseModel5.getError();
                    FragmentFunctionListener fragmentFunctionListener8 = this$07.getFunctionListener();
                    if (fragmentFunctionListener8 != null) {
                        fragmentFunctionListener8.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error4 == null ? null : error4.getArrayErrorMessages$app_automation_appRelease());
                    }
                } else if (optionStatus == 2) {
                    FrameLayout frameLayout3 = ((StoreListBinding) this$07.getBinding()).progressFrame;
                    AppHelpers.checkNotNullWithMessage(frameLayout3, "binding.progressParContainer");
                    ViewUtils.setGone(frameLayout3, false);
                } else if (optionStatus == 0) {
                    ResponseModel responseModel6 = (ResponseModel) it4.data;
                    CartStorage cartStorage = CartStorage.companion.getInstance();
                    OnAddItemToCart addedItem;
                    OnAddItemToCart.Cart addedCart;
                    Integer addedCount;
                    if (responseModel6 != null && (addedItem = (OnAddItemToCart) responseModel6.getData()) != null
                            && (addedCart = addedItem.getCart()) != null) {
                        addedCount = addedCart.getCount();
                    } else {
                        addedCount = null;
                    }
                    cartStorage.setCartCount($theContext4, addedCount);
                    FragmentFunctionListener fragmentFunctionListener9 = this$07.getFunctionListener();
                    if (fragmentFunctionListener9 != null) {
                        fragmentFunctionListener9.handleFunction(FragmentFunctionType.UpdateBadgeCounter, null);
                    }
                    FragmentFunctionListener fragmentFunctionListener10 = this$07.getFunctionListener();
                    if (fragmentFunctionListener10 != null) {
                        fragmentFunctionListener10.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, responseModel6 == null ? null : responseModel6.getMessage());
                    }
                    // After the count, badge and toast, the optional onCartUpdated callback
                    // receives the raw response model, which may be null. The optional
                    // quickBuyCallback then runs, and both come before the sheet is dismissed.
                    kotlin.jvm.functions.Function1<Object, Unit> function0 = (kotlin.jvm.functions.Function1) this$07.onCartUpdated;
                    if (function0 != null) {
                        function0.invoke(responseModel6);
                    }
                    if (this$07.quickBuyCallback != null) {
                        this$07.quickBuyCallback.invoke();
                    }
                    this$07.dismiss();
                } else if (optionStatus == 3) {
                    FrameLayout frameLayout4 = ((StoreListBinding) this$07.getBinding()).progressFrame;
                    AppHelpers.checkNotNullWithMessage(frameLayout4, "binding.progressParContainer");
                    ViewUtils.setGone(frameLayout4, true);
                }
                return;
            default:
                AppSetting.QuickCheckout quickCheckout = (AppSetting.QuickCheckout) this.second;
                CommentsAndOffersFragment this$08 = (CommentsAndOffersFragment) this.first;
                Resource it5 = (Resource) obj;
                int commentsFlags = CommentsAndOffersFragment.REQUEST_DEFAULT_TAB;
                AppHelpers.checkNotNullParam(this$08, "this$0");
                // Any kind other than 0 to 6 lands here. An error is shown as a toast only while
                // the fragment still has a context. On success a thanks message from quickCheckout
                // is shown, and nothing appears when quickCheckout, its data or the message is
                // null.
                int commentsStatus = ApiStatusMapper.ordinalOf(it5.status);
                if (commentsStatus == 1) {
                    BaseModel baseModel7 = (BaseModel) it5.data;
                    BaseModel.Error error5 = baseModel7 == null ? null : baseModel7.getError();
                    if (error5 != null) {
                        String errorMessages = error5.getArrayErrorMessages$app_automation_appRelease();
                        if (errorMessages != null) {
                            Context errorContext = this$08.getContext();
                            if (errorContext != null) {
                                ActivityHelper.showToast(errorContext, errorMessages, 2);
                            }
                        }
                    }
                } else if (commentsStatus == 2) {
                    FragmentFunctionListener fragmentFunctionListener12 = this$08.getFunctionListener();
                    if (fragmentFunctionListener12 != null) {
                        fragmentFunctionListener12.handleFunction(FragmentFunctionType.ShowLoader, null);
                    }
                } else if (commentsStatus == 3) {
                    FragmentFunctionListener fragmentFunctionListener13 = this$08.getFunctionListener();
                    if (fragmentFunctionListener13 != null) {
                        fragmentFunctionListener13.handleFunction(FragmentFunctionType.HideLoader, null);
                    }
                } else if (commentsStatus == 0 && quickCheckout != null) {
                    AppSetting.Data data5 = quickCheckout.getData();
                    String thanksMsg = data5 == null ? null : data5.getThanksMsg();
                    if (thanksMsg != null) {
                        Context context2 = this$08.getContext();
                        if (context2 != null) {
                            ActivityHelper.showToast(context2, thanksMsg, 1);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Routes a deep-link result; first is the log tag, second is the activity, and kind is
     * ignored. A null status returns at once, NOT_FOUND and ERROR only log, and FOUND reads the
     * product value, falling back to the category value.
     */
    @Override
    public final void onDeepLinking(DeepLinkResult deepLinkResult) {
        String LOG_TAG = (String) this.first;
        MainActivity this_handleDeepLinkingForAppsFlyer = (MainActivity) this.second;
        AppHelpers.checkNotNullParam(LOG_TAG, "$LOG_TAG");
        AppHelpers.checkNotNullParam(this_handleDeepLinkingForAppsFlyer, "$this_handleDeepLinkingForAppsFlyer");
        AppHelpers.checkNotNullParam(deepLinkResult, "deepLinkResult");
        DeepLinkResult.Status status2 = deepLinkResult.getStatus();
        if (status2 == null) {
            return;
        }
        if (status2 == DeepLinkResult.Status.NOT_FOUND) {
            Log.d(LOG_TAG, "Deep link not found");
        } else if (status2 == DeepLinkResult.Status.ERROR) {
            Log.d(LOG_TAG, "There was an error getting Deep Link data: " + deepLinkResult.getError());
        } else if (status2 == DeepLinkResult.Status.FOUND) {
            Log.d(LOG_TAG, "Deep link found");
            DeepLink deepLinkObj = deepLinkResult.getDeepLink();
            String stringValue = deepLinkObj.getStringValue("product");
            if (stringValue == null) {
                stringValue = deepLinkObj.getStringValue("category");
            }
            // An absent or empty value ends handling after the log. areEqual records whether the
            // product key itself was non-empty, and the fallback coroutine receives it through
            // OrderSelectCallback.
            if (!(stringValue == null || stringValue.length() == 0)) {
                String stringValue2 = deepLinkObj.getStringValue("product");
                boolean areEqual = !(stringValue2 == null || stringValue2.length() == 0);
                // A value that starts with p or P and passes matchesIdPattern is a product id
                // after its first character; the pattern is checked on the whole string, since
                // substring(0) is the string itself. Example: p123 opens product 123. If the rest
                // does not parse as a long, nothing opens, but handling still stops here.
                if (AppHelpers.equalsSafe(String.valueOf(Character.toLowerCase(stringValue.charAt(0))), "p")) {
                    String substring = stringValue.substring(0);
                    AppHelpers.checkNotNullWithMessage(substring, "this as java.lang.String).substring(startIndex)");
                    if (ActivityHelper.matchesIdPattern(substring)) {
                        String substring2 = stringValue.substring(1);
                        AppHelpers.checkNotNullWithMessage(substring2, "this as java.lang.String).substring(startIndex)");
                        Number productId = StringsKt.toLongOrNull(substring2);
                        if (productId != null) {
                            this_handleDeepLinkingForAppsFlyer.getProductDetails(productId.longValue());
                        }
                        return;
                    }
                }
                // The same test with c or C navigates to the category using the text after the
                // first character, without any numeric parse. Example: c45 navigates with 45.
                if (AppHelpers.equalsSafe(String.valueOf(Character.toLowerCase(stringValue.charAt(0))), "c")) {
                    String substring3 = stringValue.substring(0);
                    AppHelpers.checkNotNullWithMessage(substring3, "this as java.lang.String).substring(startIndex)");
                    if (ActivityHelper.matchesIdPattern(substring3)) {
                        String substring4 = stringValue.substring(1);
                        AppHelpers.checkNotNullWithMessage(substring4, "this as java.lang.String).substring(startIndex)");
                        this_handleDeepLinkingForAppsFlyer.navigateToProductsCategory(substring4, null);
                        return;
                    }
                }
                // Any other value, including a prefixed value that fails the pattern, is resolved
                // by decodeIdCoroutine in the main view model's scope. The callback is told
                // whether the value came from the product key.
                MainViewModel mainViewModel = (MainViewModel) this_handleDeepLinkingForAppsFlyer.getViewModel();
                OrderSelectCallback selectCallback = new OrderSelectCallback(areEqual, this_handleDeepLinkingForAppsFlyer);
                final String idValue = stringValue;
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(mainViewModel), null, 0,
                        CoroutineLauncher.block(c -> DecodeIdCoroutineKt.decodeIdCoroutine(mainViewModel, idValue, selectCallback, c)), 3);
            }
        }
    }

    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        // A reselected tab goes back to the start of its own navigation graph.
        android.util.SparseArray graphIdToTagMap = (android.util.SparseArray) this.first;
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.second;
        // The SparseArray maps a menu item id to the fragment tag of that tab's NavHostFragment.
        // The lookup requires the reselected item to have an entry and its fragment to be
        // attached.
        androidx.navigation.fragment.NavHostFragment selectedFragment = (androidx.navigation.fragment.NavHostFragment)
                fragmentManager.findFragmentByTag((String) graphIdToTagMap.get(item.getItemId()));
        androidx.navigation.NavController navController = selectedFragment.getNavController();
        // Passing false keeps the start destination itself and clears only what lies above it. On
        // a tab already at its start, nothing is popped.
        navController.popBackStack(navController.getGraph().getStartDestination(), false);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // No file hands this class to a NavigationView; its body is not in the tree, so nothing is handled.
        return false;
    }

    /**
     * Pull-to-refresh restarts paging. The page is reset to 1 before the same pagination object is
     * passed to loadProducts with the current filter, so the reload begins at the first page. The
     * spinner is turned off as soon as loadProducts returns.
     */
    @Override
    public final void onRefresh() {
        final ProductsCategoryFragment this$0 = (ProductsCategoryFragment) this.first;
        final SwipeRefreshLayout this_apply = (SwipeRefreshLayout) this.second;
        ProductsCategoryFragment.FragmentArgs companion = ProductsCategoryFragment.FragmentArgs;
        AppHelpers.checkNotNullParam(this$0, "this$0");
        AppHelpers.checkNotNullParam(this_apply, "$this_apply");
        ((ProductsCategoryViewModel) this$0.getViewModel()).getPagination().setCurrentPage(1);
        Pagination pagination = ((ProductsCategoryViewModel) this$0.getViewModel()).getPagination();
        this$0.loadProducts(this$0.getFilter(), pagination);
        this_apply.setRefreshing(false);
    }

    /**
     * Runnable body chosen by kind: 5 caches a campaigns response, 6 to 8 report a message
     * dismissal, action or error, and any other kind caches a rate-limit state.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                ((ResponseCache) this.first).cachedResponse = (CampaignsResponse) this.second;
                return;
            case 6:
                MessageCallbacks dismissCallbacks = (MessageCallbacks) this.first;
                FiamCallbacks.DismissReason dismissReason = (FiamCallbacks.DismissReason) this.second;
                MetricsLogger dismissLogger = dismissCallbacks.metricsLogger;
                FiamMessage dismissedMessage = dismissCallbacks.message;
                Objects.requireNonNull(dismissLogger);
                // Test messages skip metrics logging, but the listener loop below still runs for
                // them. The metrics task is attached to the installation id lookup, so it runs
                // only if that lookup succeeds.
                if (!dismissedMessage.metadata.isTest) {
                    dismissLogger.installations.getId().addOnSuccessListener(new unnamed.MetricsTask(dismissLogger, dismissedMessage, dismissReason, 6));
                    dismissLogger.logEvent(dismissedMessage, "fiam_dismiss", false);
                }
                // Each registered dismiss listener gets its own NotifyTask, which is handed to the
                // shared ListenerRegistry executor instead of being called here.
                for (ListenerRegistry.DismissEntry entry : (Collection<ListenerRegistry.DismissEntry>) dismissLogger.listeners.dismissListeners.values()) {
                    ThreadPoolExecutor executor = ListenerRegistry.EXECUTOR;
                    Objects.requireNonNull(entry);
                    executor.execute(new NotifyTask(entry, dismissedMessage, 14));
                }
                return;
            case 7:
                MessageCallbacks actionCallbacks = (MessageCallbacks) this.first;
                MessageAction action = (MessageAction) this.second;
                MetricsLogger actionLogger = actionCallbacks.metricsLogger;
                FiamMessage clickedMessage = actionCallbacks.message;
                Objects.requireNonNull(actionLogger);
                if (!clickedMessage.metadata.isTest) {
                    // Differs from the dismiss case in the task class, the event name fiam_action
                    // and the true flag passed to logEvent.
                    actionLogger.installations.getId().addOnSuccessListener(new ActionLogTask(actionLogger, clickedMessage, 1));
                    actionLogger.logEvent(clickedMessage, "fiam_action", true);
                }
                for (ListenerRegistry.ClickEntry entry : (Collection<ListenerRegistry.ClickEntry>) actionLogger.listeners.clickListeners.values()) {
                    ThreadPoolExecutor executor = ListenerRegistry.EXECUTOR;
                    Objects.requireNonNull(entry);
                    executor.execute(new NotifyTask(entry, clickedMessage, action, 2));
                }
                return;
            case 8:
                MessageCallbacks errorCallbacks = (MessageCallbacks) this.first;
                FiamCallbacks.ErrorReason errorReason = (FiamCallbacks.ErrorReason) this.second;
                MetricsLogger errorLogger = errorCallbacks.metricsLogger;
                FiamMessage failedMessage = errorCallbacks.message;
                Objects.requireNonNull(errorLogger);
                // Errors only attach the metrics task. Unlike dismissals and actions, no logEvent
                // call is made.
                if (!failedMessage.metadata.isTest) {
                    errorLogger.installations.getId().addOnSuccessListener(new unnamed.MetricsTask(errorLogger, failedMessage, errorReason, 7));
                }
                for (ListenerRegistry.ErrorEntry entry : (Collection<ListenerRegistry.ErrorEntry>) errorLogger.listeners.errorListeners.values()) {
                    ThreadPoolExecutor executor = ListenerRegistry.EXECUTOR;
                    Objects.requireNonNull(entry);
                    executor.execute(new NotifyTask(entry, failedMessage, errorReason, 1));
                }
                return;
            default:
                RateLimiterClient limiterClient = (RateLimiterClient) this.first;
                RateLimitState state = (RateLimitState) this.second;
                RateLimitState emptyState = RateLimiterClient.EMPTY_STATE;
                Objects.requireNonNull(limiterClient);
                // Replaces cachedState with a source built by AsyncResult.just(state), so later
                // readers of cachedState see this state.
                limiterClient.cachedState = AsyncResult.just(state);
                return;
        }
    }

    /**
     * Continuation body. Kind 16 may retry an intent delivery through a service binding, and every
     * other kind clears a pending-request entry.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 16:
                // On a failed task, getResult would throw. Because of the isAtLeastO
                // short-circuit, older platforms return the task without reading its result.
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object lock = wb.IntentDispatcher.lock;
                // A result of 402 is retried by binding to the service, but only when
                // PlatformVersion.isAtLeastO() holds. Any other result returns the task unchanged.
                return (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) ? task
                        : wb.IntentDispatcher.bindToService(context, intent).continueWith(x3.DirectExecutors.INSTANCE, ErrorCodeContinuation.INSTANCE);
            default:
                wb.RequestDeduplicator this$0 = (wb.RequestDeduplicator) this.first;
                String token = (String) this.second;
                // Removes the token while holding the deduplicator's monitor. The original task is
                // returned, so continuations chained after this one see the same result or
                // failure.
                synchronized (this$0) {
                    this$0.pendingRequests.remove(token);
                }
                return task;
        }
    }

    /**
     * Stores instance as first, method as second and id as kind. The pair must be in the order the
     * chosen branch casts it; for example, apply kind 12 expects the manager first and the
     * impression list second, which is how kind 11 builds it.
     */
    public TaggedDispatcher(Object instance, Object method, int id) {
        this.kind = id;
        this.first = instance;
        this.second = method;
    }

    /**
     * Returns the string from one of four SmartlookBase static methods, picked by kind, with first
     * and second cast to that method's parameter types. Any kind other than 21 to 23 uses the
     * RenderingMode variant.
     */
    @Override
    public String a() {
        switch (this.kind) {
            case 21:
                return SmartlookBase.b((SmartlookSensitivity) this.first, (Class<?>[]) this.second);
            case 22:
                return SmartlookBase.R((String) this.first, (ViewState) this.second);
            case 23:
                return SmartlookBase.T((SmartlookSensitivity) this.first, (View[]) this.second);
            default:
                return SmartlookBase.N((RenderingMode) this.first, (RenderingModeOption) this.second);
        }
    }

    /**
     * Compares by reference with ==, so only the exact object held in first clears the
     * transaction, not an equal one.
     */
    @Override
    public void accept(ITransaction iTransaction) {
        // The scope's transaction is cleared only when it is the tracer that finished.
        if (iTransaction == this.first) {
            ((Scope) this.second).clearTransaction();
        }
    }

    /**
     * Passes the binder, the intent and the finished task to IntentBinder.handleCompletion. It
     * ignores kind and runs whether the task succeeded or failed.
     */
    @Override
    public void onComplete(Task task) {
        wb.IntentBinder.handleCompletion((wb.IntentBinder) this.first, (Intent) this.second, task);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as it is.
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...), so
        // every path ends in a throw.
        throw (T) thrown;
    }
}
