/*
 * Builds and wires the whole analytics object graph in one constructor, which also restores a
 * crash summary stored on a previous run. It registers JSON bindings found by reflection on
 * RawJsonAdapter and installs an uncaught-exception handler that persists crash summaries. It
 * resolves device ids and sets up an HTTP client whose body logging depends on a system property.
 * Finally it hands the collaborators to one gc7 pipeline. Fields are assigned in dependency order,
 * because later collaborators take earlier ones as constructor arguments. Any throwable raised on
 * the way leaves the constructor unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import io.piano.android.analytics.RawJsonAdapter;
import io.piano.android.analytics.model.EventsRequest;
import io.piano.android.analytics.model.User;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AnalyticsDependencies {

    /**
     * Empty marker object that can serve as a monitor around sharedInstance; this class never
     * synchronizes on it itself.
     */
    public static final Lock lock = new Lock();
    /**
     * Volatile so an instance published by one thread is visible to others; this class never
     * assigns it.
     */
    public static volatile AnalyticsDependencies sharedInstance;

    /**
     * Built with 1 and handed to the pipeline as its first argument.
     */
    public final jy requestLimiter = new jy(1);
    public final y5b trackingSender;
    public final vt eventSink;
    public final kw7 sessionManager;
    public final to8 deviceInfo;
    public final h03 requestDispatcher;
    public final bt4<EventsRequest> eventsRequestAdapter;
    public final iua userRequestFactory;
    public final yu7 storage;
    public final rh2 sessionIdProvider;
    public final u09 eventStore;
    public final qc4 fallbackIdProvider;
    public final lu3 advertisingIdProvider;
    public final dw1 sendQueue;
    public final ye4 idResolver;
    public final ao7 requestBuilder;
    public final gc7 pipeline;
    public final du1 exceptionHandler;

    /**
     * The constructor parameters trackingSender and eventSink shadow the fields of the same names,
     * so any unqualified use below refers to the parameter.
     */
    public AnalyticsDependencies(Context context,
                                 og1 operator,
                                 jc7 socialNetworkMap,
                                 rd7 trackingSender,
                                 b31 eventSink) {
        try {
            // Created first because the session manager, crash processor, event store and request
            // builder all read from it.
            this.storage = new yu7(context);
            this.sessionManager = new kw7(operator, this.storage, socialNetworkMap);
            to8 device = new to8();
            // Device info starts with its a field empty and is shared by the crash processor and
            // the pipeline.
            device.a = "";
            this.deviceInfo = device;
            this.eventSink = new vt(0);
            // Factories are added to this builder's list at its running index b, so insertion
            // order decides lookup order.
            a56.a moshiBuilder = new a56.a();
            RawJsonAdapter rawJsonAdapter = RawJsonAdapter.a;
            // Construction stops here if the raw adapter singleton is absent, before any
            // reflection runs.
            if (rawJsonAdapter == null) {
                ud.b("adapter == null");
                throw null;
            }
            // Collects the annotated to-JSON and from-JSON methods of the raw adapter and its superclasses
            ArrayList toJsonBindings = new ArrayList<>();
            ArrayList fromJsonBindings = new ArrayList<>();
            // Walks the class and every superclass up to, but not including, Object, so inherited
            // annotated methods are registered too and can clash with overriding ones.
            for (Class owner = RawJsonAdapter.class; owner != Object.class; owner = owner.getSuperclass()) {
                for (Method method : owner.getDeclaredMethods()) {
                    // Methods marked with baa are checked against the to-JSON shapes listed in the
                    // error text below.
                    boolean annotationPresent = method.isAnnotationPresent(baa.class);
                    Class<Void> voidType = void.class;
                    if (annotationPresent) {
                        // Needed so that private annotated methods can later be invoked
                        // reflectively.
                        method.setAccessible(true);
                        Type returnType = method.getGenericReturnType();
                        Type[] parameterTypes = method.getGenericParameterTypes();
                        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                        i7.b binding;
                        toJsonBinding: {
                            // Writer-first shape: at least two parameters, void return, and every
                            // parameter after the second must be a parameterized bt4 delegate. For
                            // example, (qw4, T, bt4<X>) passes the scan at index 2 and binds type
                            // T.
                            if (parameterTypes.length >= 2 && parameterTypes[0] == qw4.class
                                    && returnType == voidType) {
                                int length = parameterTypes.length;
                                int index = 2;
                                while (true) {
                                    if (index >= length) {
                                        Set qualifiers = uua.e(parameterAnnotations[1]);
                                        Type valueType = parameterTypes[1];
                                        int parameterCount = parameterTypes.length;
                                        // The 2 passed here is the same index at which the
                                        // delegate scan started.
                                        binding = new j7(valueType, qualifiers, rawJsonAdapter, method, parameterCount, 2,
                                                true);
                                        break toJsonBinding;
                                    }
                                    Type delegateType = parameterTypes[index];
                                    if (!(delegateType instanceof ParameterizedType)
                                            || ((ParameterizedType) delegateType).getRawType() != bt4.class) {
                                        // A non-delegate trailing parameter aborts the scan and
                                        // falls through to the single-parameter check, which then
                                        // rejects the method.
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // Otherwise only the one-argument, non-void form R toJson(T) is
                            // accepted. Any other shape raises the signature error.
                            if (parameterTypes.length != 1 || returnType == voidType) {
                                mr2.d(method,
                                        ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n",
                                        "Unexpected signature for ");
                                throw null;
                            }
                            Set<Annotation> noAnnotations = uua.a;
                            Set methodQualifiers = uua.e(method.getAnnotations());
                            Set qualifiers = uua.e(parameterAnnotations[0]);
                            // Nullability is detected by the annotation's simple name alone, so a
                            // Nullable annotation from any package counts.
                            boolean nullable = false;
                            for (Annotation annotation : parameterAnnotations[0]) {
                                if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                                    nullable = true;
                                    break;
                                }
                            }
                            binding = new k7(parameterTypes[0], qualifiers, rawJsonAdapter, method, parameterTypes.length,
                                    nullable, parameterTypes, returnType, qualifiers, methodQualifiers);
                        }
                        // Rejects a second to-JSON binding whose a and b values match one already
                        // collected, including one found in a superclass.
                        i7.b existing = i7.b(toJsonBindings, binding.a, binding.b);
                        if (existing != null) {
                            wua.a(new StringBuilder("Conflicting @ToJson methods:\n    ").append(existing.d), "\n    ",
                                    binding.d);
                            throw null;
                        }
                        toJsonBindings.add(binding);
                    }
                    // This is an independent check, so one method carrying both markers is
                    // validated under both rule sets.
                    if (method.isAnnotationPresent(rq3.class)) {
                        method.setAccessible(true);
                        Type returnType = method.getGenericReturnType();
                        Set<Annotation> noAnnotations = uua.a;
                        Set methodQualifiers = uua.e(method.getAnnotations());
                        Type[] parameterTypes = method.getGenericParameterTypes();
                        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                        i7.b binding;
                        fromJsonBinding: {
                            // Reader-first shape: a qv4 first parameter, a non-void return, and
                            // only bt4 delegates after it. For example, R fromJson(qv4, bt4<X>)
                            // binds type R with the method's own qualifiers.
                            if (parameterTypes.length >= 1 && parameterTypes[0] == qv4.class
                                    && returnType != voidType) {
                                int length = parameterTypes.length;
                                int index = 1;
                                while (true) {
                                    if (index >= length) {
                                        int parameterCount = parameterTypes.length;
                                        binding = new l7(returnType, methodQualifiers, rawJsonAdapter, method,
                                                parameterCount, 1, true);
                                        break fromJsonBinding;
                                    }
                                    Type delegateType = parameterTypes[index];
                                    if (!(delegateType instanceof ParameterizedType)
                                            || ((ParameterizedType) delegateType).getRawType() != bt4.class) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // Falls back to the one-argument converter form R fromJson(T).
                            // Anything else, including a void method, fails.
                            if (parameterTypes.length != 1 || returnType == voidType) {
                                mr2.d(method,
                                        ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n",
                                        "Unexpected signature for ");
                                throw null;
                            }
                            Set parameterQualifiers = uua.e(parameterAnnotations[0]);
                            boolean nullable = false;
                            for (Annotation annotation : parameterAnnotations[0]) {
                                if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                                    nullable = true;
                                    break;
                                }
                            }
                            binding = new m7(returnType, methodQualifiers, rawJsonAdapter, method, parameterTypes.length,
                                    nullable, parameterTypes, returnType, parameterQualifiers, methodQualifiers);
                        }
                        i7.b existing = i7.b(fromJsonBindings, binding.a, binding.b);
                        if (existing != null) {
                            wua.a(new StringBuilder("Conflicting @FromJson methods:\n    ").append(existing.d),
                                    "\n    ", binding.d);
                            throw null;
                        }
                        fromJsonBindings.add(binding);
                    }
                }
            }
            // A raw adapter with neither kind of annotated method is rejected rather than
            // registering an empty binding set.
            if (toJsonBindings.isEmpty() && fromJsonBindings.isEmpty()) {
                ud.b("Expected at least one @ToJson or @FromJson method on ".concat(RawJsonAdapter.class.getName()));
                throw null;
            }
            i7 adapterMethods = new i7(toJsonBindings, fromJsonBindings);
            // Insertion happens at b, then b is incremented. With b starting at 0, adapterMethods
            // lands at 0 and fz2 at 1, leaving b at 2, so both come before any factory added
            // later.
            int index = moshiBuilder.b++;
            ArrayList factories = moshiBuilder.a;
            factories.add(index, adapterMethods);
            fz2 factory = new fz2();
            factories.add(moshiBuilder.b++, factory);
            a56 moshi = new a56(moshiBuilder);
            String packageName = context.getPackageName();
            // The same adapter parses the stored summary below and is given to the crash processor
            // to serialize new summaries.
            bt4 summaryAdapter = moshi.b(fz2.a, uua.a, null);
            eu1 processor = new eu1(operator, this.storage, packageName, this.deviceInfo, this.eventSink,
                    summaryAdapter);
            // Restores a stored crash summary, if any
            String summary = (String) this.storage.o.a(this.storage, yu7.r[11]);
            if (summary != null) {
                // If parsing yields null, nothing is replayed.
                Set events = (Set) summaryAdapter.b(summary);
                if (events != null) {
                    // Replays the previous crash summary into the event sink, built with the same
                    // false flag and mv2.a value the reporter uses.
                    this.eventSink.b(new xp1(events, false, mv2.a));
                }
            }
            // The default handler is captured before du1 is built and is handed to it together
            // with the reporter.
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            // Arity 2 matches the (Thread, Throwable) arguments, and the reporter's receiver is
            // this processor.
            UncaughtExceptionReporter reporter = new UncaughtExceptionReporter(2, processor, eu1.class,
                    "processUncaughtException",
                    "processUncaughtException$piano_analytics_release(Ljava/lang/Thread;Ljava/lang/Throwable;)V", 0);
            this.exceptionHandler = new du1(defaultHandler, reporter);
            this.sessionIdProvider = new rh2(context);
            // The event store shares storage and the session id provider with later collaborators.
            this.eventStore = new u09(this.storage, this.sessionIdProvider, new p09(operator.f));
            this.userRequestFactory = new iua(operator, this.storage, moshi.a(User.class));
            this.sendQueue = new dw1();
            this.advertisingIdProvider = new lu3(context);
            this.fallbackIdProvider = new qc4(context);
            this.requestBuilder = new ao7(operator, this.storage);
            // a() is true when either provider reports true. b() prefers the advertising id and
            // uses the fallback provider's value only when that id is null.
            this.idResolver = new ye4() {
                @Override
                public final boolean a() {
                    AnalyticsDependencies dependencies = AnalyticsDependencies.this;
                    return dependencies.advertisingIdProvider.a() || dependencies.fallbackIdProvider.a();
                }

                @Override
                public final String b() {
                    AnalyticsDependencies dependencies = AnalyticsDependencies.this;
                    String adId = dependencies.advertisingIdProvider.b();
                    if (adId == null) {
                        return dependencies.fallbackIdProvider.b();
                    }
                    return adId;
                }
            };
            // Receives a zd2 holding this instance, so it can reach fields assigned before this
            // line.
            this.trackingSender = new y5b(operator, this.sessionManager, this.requestBuilder, new zd2(this));
            // Gets the rd7 constructor parameter, not the y5b trackingSender field assigned just
            // above.
            lz1 database = new lz1(context, trackingSender);
            this.requestDispatcher = new h03(database, moshi.a(ty2.class));
            this.eventsRequestAdapter = moshi.a(EventsRequest.class);
            TimeUnit unit = TimeUnit.SECONDS;
            // Sets 30-second read and write timeouts. Interceptors run in the order added, so the
            // logging interceptor appended later sees requests after xta and jd8 have run.
            OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(30L, unit).writeTimeout(30L, unit)
                    .addInterceptor(new xta()).addInterceptor(new jd8());
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Body logging is switched on through the "debug.piano.sdk" system property
            Object debugValue;
            try {
                // Reads the property reflectively through the hidden SystemProperties.get(key,
                // default) with a null default. Any result that is not a String becomes null.
                Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
                        .invoke(null, "debug.piano.sdk", null);
                if (value instanceof String) {
                    debugValue = (String) value;
                } else {
                    debugValue = null;
                }
            } catch (Throwable error) {
                // A failure is kept as a yc8.a value instead of a string, so it can be logged
                // below and then treated as absent.
                debugValue = new yc8.a(error);
            }
            Throwable failure = yc8.a(debugValue);
            if (failure != null) {
                p7a.a.h(failure, "can't get value %s from SystemProperties", "debug.piano.sdk");
            }
            // BODY logging only when the property equals "true". A missing value, a read failure
            // or any other text gives NONE.
            OkHttpClient client = builder.addInterceptor(loggingInterceptor.setLevel(
                    uo4.b((String) (debugValue instanceof yc8.a ? null : debugValue), "true")
                            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE)).build();
            // eventSink here is the b31 constructor parameter, not the vt field. requireNonNull
            // makes a null adapter fail immediately.
            jy8 uploader = new jy8(operator, this.requestDispatcher, this.sessionIdProvider, this.trackingSender, client,
                    Objects.requireNonNull(this.eventsRequestAdapter), eventSink);
            // Starts empty; this same customProcessor instance sits in the step list and is also
            // given to the pipeline.
            ArrayList customSteps = new ArrayList<>();
            bw3 customProcessor = new bw3(customSteps);
            // Fixed step order: event store, session id, event sink, user request, custom steps,
            // then session manager.
            ArrayList steps = oh0.j(new d03[]{new n09(this.eventStore), new ho4(operator, this.sessionIdProvider),
                    new vp1(this.eventSink), new eua(this.userRequestFactory), customProcessor,
                    new iw7(operator, this.sessionManager)});
            bw3 eventDispatcher = new bw3(steps);
            this.pipeline = new gc7(this.requestLimiter, operator, this.deviceInfo, eventDispatcher,
                    this.requestDispatcher, uploader, this.trackingSender, this.sendQueue, customProcessor,
                    this.sessionManager, this.eventSink, this.userRequestFactory);
        } catch (Throwable error) {
            // Rethrows the original throwable unchanged.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Lock {
    }
}
