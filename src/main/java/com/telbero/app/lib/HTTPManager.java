/*
 * Wraps two REST back ends behind asynchronous methods: TexttowriteService for object and workflow
 * endpoints under the api/1.1 base, and StripeAPIService for form-encoded customer, subscription
 * and card-token posts. Both are built by Retrofit with only the scalars converter, so every JSON
 * body and every response travels as a raw String that callers parse themselves. Each public
 * wrapper reads a token from shared preferences and turns an empty one into null so Retrofit
 * leaves that parameter out. It then builds the Call and, in all but the three PATCH wrappers,
 * checks a per-endpoint cache object keyed by cacheKeyPrefix plus the wrapper's name. The
 * cacheMode string decides whether the caller's callback gets the cached body, the server reply,
 * both in that order, or nothing at all, and server replies are written to the cache before the
 * caller's callback runs.
 */
package com.telbero.app.lib;

import com.telbero.app.Application;
import com.telbero.app.models.AddEmailListBodyModel;
import com.telbero.app.models.AppResetPasswordBodyModel;
import com.telbero.app.models.EmailLetterBodyModel;
import com.telbero.app.models.Freetrial14dayBodyModel;
import com.telbero.app.models.InmateBodyModel;
import com.telbero.app.models.LetterBodyModel;
import com.telbero.app.models.LoginBodyModel;
import com.telbero.app.models.NotificationsBodyModel;
import com.telbero.app.models.PaymentBodyModel;
import com.telbero.app.models.QuestionBodyModel;
import com.telbero.app.models.SendletterAppBodyModel;
import com.telbero.app.models.UserBodyModel;
import com.telbero.app.models.WfsignupPostBodyDataTypeModel;
import com.telbero.app.models.cache.CreateCustomersCacheObject;
import com.telbero.app.models.cache.CreateSubscriptionCacheObject;
import com.telbero.app.models.cache.CreateTokenCacheObject;
import com.telbero.app.models.cache.GETobjfacilityCacheObject;
import com.telbero.app.models.cache.GETobjfacilityUniqueIDCacheObject;
import com.telbero.app.models.cache.GETobjfaqCacheObject;
import com.telbero.app.models.cache.GETobjfaqUniqueIDCacheObject;
import com.telbero.app.models.cache.GETobjinmateCacheObject;
import com.telbero.app.models.cache.GETobjinmateUniqueIDCacheObject;
import com.telbero.app.models.cache.GETobjletterCacheObject;
import com.telbero.app.models.cache.GETobjletterUniqueIDCacheObject;
import com.telbero.app.models.cache.GETobjnotificationsCacheObject;
import com.telbero.app.models.cache.GETobjnotificationsUniqueIDCacheObject;
import com.telbero.app.models.cache.GETobjpaymentCacheObject;
import com.telbero.app.models.cache.GETobjquestionCacheObject;
import com.telbero.app.models.cache.GETobjquestionUniqueIDCacheObject;
import com.telbero.app.models.cache.GETobjuserCacheObject;
import com.telbero.app.models.cache.GETobjuserUniqueIDCacheObject;
import com.telbero.app.models.cache.POSTobjinmateCacheObject;
import com.telbero.app.models.cache.POSTobjletterCacheObject;
import com.telbero.app.models.cache.POSTobjpaymentCacheObject;
import com.telbero.app.models.cache.POSTobjquestionCacheObject;
import com.telbero.app.models.cache.POSTwfaddEmailListCacheObject;
import com.telbero.app.models.cache.POSTwfappResetPasswordCacheObject;
import com.telbero.app.models.cache.POSTwfemailLetterCacheObject;
import com.telbero.app.models.cache.POSTwffreetrial14dayCacheObject;
import com.telbero.app.models.cache.POSTwfloginCacheObject;
import com.telbero.app.models.cache.POSTwfsendletterAppCacheObject;
import com.telbero.app.models.cache.POSTwfsignupCacheObject;

import java.net.CookieManager;
import java.net.CookiePolicy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Instance state is the two service proxies and a cookie manager, all set up in the constructor.
 * The cache is reached through static get and update calls on the cache classes rather than
 * through this instance. Cached deliveries happen synchronously on the calling thread, while
 * server replies arrive later through Retrofit's enqueue callback.
 */
public class HTTPManager {

    /**
     * Every method returns Call<String> because the scalars converter hands back the response text
     * unparsed. All methods except postwflogin take an api_token query parameter, and a null
     * apiToken leaves it out of the URL entirely.
     */
    public interface TexttowriteService {

        /**
         * Lists facility objects. Each nullable argument is added as a query parameter only when
         * it is non-null, in declaration order, so cursor 40 and limit 20 with the rest null give
         * obj/facility?cursor=40&limit=20&api_token=... . A GET has no body, so Retrofit sends the
         * JSON Content-Type as an ordinary request header.
         */
        @GET("obj/facility")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjfacility(@Query("descending") @android.support.annotation.Nullable Boolean inputDescending, @Query("cursor") @android.support.annotation.Nullable Integer inputCursor, @Query("sort_field") @android.support.annotation.Nullable String inputSort_field, @Query("limit") @android.support.annotation.Nullable Integer inputLimit, @Query("constraints") @android.support.annotation.Nullable String inputConstraints, @Query("api_token") String apiToken);

        /**
         * Reads one facility by id. inputUniqueID replaces the {UniqueID} segment and is
         * URL-encoded by Retrofit as a path value, so it must be non-null.
         */
        @GET("obj/facility/{UniqueID}")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjfacilityUniqueID(@Path("UniqueID") String inputUniqueID, @Query("api_token") String apiToken);

        /**
         * Lists FAQ objects. The parameter order here is descending, cursor, limit, sort_field,
         * constraints, which differs from the facility list. Because cursor and limit are both
         * Integer, swapping them in the wrapper would still compile and would quietly page
         * wrongly.
         */
        @GET("obj/faq")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjfaq(@Query("descending") @android.support.annotation.Nullable Boolean inputDescending, @Query("cursor") @android.support.annotation.Nullable Integer inputCursor, @Query("limit") @android.support.annotation.Nullable Integer inputLimit, @Query("sort_field") @android.support.annotation.Nullable String inputSort_field, @Query("constraints") @android.support.annotation.Nullable String inputConstraints, @Query("api_token") String apiToken);

        /**
         * Reads one FAQ entry by id. Apart from the path, it sends only api_token.
         */
        @GET("obj/faq/{UniqueID}")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjfaqUniqueID(@Path("UniqueID") String inputUniqueID, @Query("api_token") String apiToken);

        /**
         * Lists inmate objects. A Boolean descending is rendered with toString, so the URL carries
         * descending=true or descending=false. The constraints text is URL-encoded as a query
         * value.
         */
        @GET("obj/inmate")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjinmate(@Query("cursor") @android.support.annotation.Nullable Integer inputCursor, @Query("constraints") @android.support.annotation.Nullable String inputConstraints, @Query("limit") @android.support.annotation.Nullable Integer inputLimit, @Query("descending") @android.support.annotation.Nullable Boolean inputDescending, @Query("sort_field") @android.support.annotation.Nullable String inputSort_field, @Query("api_token") String apiToken);

        /**
         * Reads one inmate by id. This is the same {UniqueID} path that patchobjinmateUniqueID
         * writes to.
         */
        @GET("obj/inmate/{UniqueID}")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjinmateUniqueID(@Path("UniqueID") String inputUniqueID, @Query("api_token") String apiToken);

        /**
         * Lists letter objects, with limit as the first parameter. The wrapper passes its
         * arguments in this same order.
         */
        @GET("obj/letter")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjletter(@Query("limit") @android.support.annotation.Nullable Integer inputLimit, @Query("sort_field") @android.support.annotation.Nullable String inputSort_field, @Query("cursor") @android.support.annotation.Nullable Integer inputCursor, @Query("constraints") @android.support.annotation.Nullable String inputConstraints, @Query("descending") @android.support.annotation.Nullable Boolean inputDescending, @Query("api_token") String apiToken);

        /**
         * Reads one letter by id. The id and the token are its only request inputs.
         */
        @GET("obj/letter/{UniqueID}")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjletterUniqueID(@Path("UniqueID") String inputUniqueID, @Query("api_token") String apiToken);

        /**
         * Lists notifications, with sort_field first. sort_field and constraints are both String,
         * so their positions must match between wrapper and interface.
         */
        @GET("obj/notifications")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjnotifications(@Query("sort_field") @android.support.annotation.Nullable String inputSort_field, @Query("descending") @android.support.annotation.Nullable Boolean inputDescending, @Query("limit") @android.support.annotation.Nullable Integer inputLimit, @Query("cursor") @android.support.annotation.Nullable Integer inputCursor, @Query("constraints") @android.support.annotation.Nullable String inputConstraints, @Query("api_token") String apiToken);

        /**
         * Reads one notification by id. patchobjnotificationsUniqueID updates the same resource
         * path.
         */
        @GET("obj/notifications/{UniqueID}")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjnotificationsUniqueID(@Path("UniqueID") String inputUniqueID, @Query("api_token") String apiToken);

        /**
         * Lists payment objects, with constraints first. Payment has a list read and a create
         * endpoint here, but no by-id read and no PATCH.
         */
        @GET("obj/payment")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjpayment(@Query("constraints") @android.support.annotation.Nullable String inputConstraints, @Query("sort_field") @android.support.annotation.Nullable String inputSort_field, @Query("limit") @android.support.annotation.Nullable Integer inputLimit, @Query("descending") @android.support.annotation.Nullable Boolean inputDescending, @Query("cursor") @android.support.annotation.Nullable Integer inputCursor, @Query("api_token") String apiToken);

        /**
         * Lists question objects. The nullable Integer cursor and limit sit in the third and fifth
         * positions.
         */
        @GET("obj/question")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjquestion(@Query("sort_field") @android.support.annotation.Nullable String inputSort_field, @Query("constraints") @android.support.annotation.Nullable String inputConstraints, @Query("cursor") @android.support.annotation.Nullable Integer inputCursor, @Query("descending") @android.support.annotation.Nullable Boolean inputDescending, @Query("limit") @android.support.annotation.Nullable Integer inputLimit, @Query("api_token") String apiToken);

        /**
         * Reads one question by id.
         */
        @GET("obj/question/{UniqueID}")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjquestionUniqueID(@Path("UniqueID") String inputUniqueID, @Query("api_token") String apiToken);

        /**
         * Lists user objects. constraints comes first, as in the payment list.
         */
        @GET("obj/user")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjuser(@Query("constraints") @android.support.annotation.Nullable String inputConstraints, @Query("descending") @android.support.annotation.Nullable Boolean inputDescending, @Query("cursor") @android.support.annotation.Nullable Integer inputCursor, @Query("limit") @android.support.annotation.Nullable Integer inputLimit, @Query("sort_field") @android.support.annotation.Nullable String inputSort_field, @Query("api_token") String apiToken);

        /**
         * Reads one user by id. patchobjuserUniqueID writes to the same path.
         */
        @GET("obj/user/{UniqueID}")
        @Headers({"Content-Type: application/json"})
        Call<String> getobjuserUniqueID(@Path("UniqueID") String inputUniqueID, @Query("api_token") String apiToken);

        @Headers({"Content-Type: application/json"})
        @PATCH("obj/inmate/{UniqueID}")
        Call<String> patchobjinmateUniqueID(@Path("UniqueID") String inputUniqueID, @Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * Partially updates one notification, with the same JSON String body handling as the
         * inmate PATCH.
         */
        @Headers({"Content-Type: application/json"})
        @PATCH("obj/notifications/{UniqueID}")
        Call<String> patchobjnotificationsUniqueID(@Path("UniqueID") String inputUniqueID, @Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * Partially updates one user. Unlike the GET on this path, it carries a body.
         */
        @Headers({"Content-Type: application/json"})
        @PATCH("obj/user/{UniqueID}")
        Call<String> patchobjuserUniqueID(@Path("UniqueID") String inputUniqueID, @Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * Creates an inmate from a JSON String body. It is the POST counterpart of the list read
         * at obj/inmate.
         */
        @Headers({"Content-Type: application/json"})
        @POST("obj/inmate")
        Call<String> postobjinmate(@Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * Creates a letter. The body string is sent exactly as the model's toJson produced it.
         */
        @Headers({"Content-Type: application/json"})
        @POST("obj/letter")
        Call<String> postobjletter(@Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * Creates a payment record on the app back end. This is separate from the StripeAPIService
         * calls.
         */
        @Headers({"Content-Type: application/json"})
        @POST("obj/payment")
        Call<String> postobjpayment(@Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * Creates a question from a JSON String body.
         */
        @Headers({"Content-Type: application/json"})
        @POST("obj/question")
        Call<String> postobjquestion(@Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * Runs the add_email_list workflow under wf/. Workflow posts take the same JSON-string
         * body and api_token shape as object posts.
         */
        @Headers({"Content-Type: application/json"})
        @POST("wf/add_email_list")
        Call<String> postwfaddEmailList(@Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * Runs the app_reset_password workflow with a JSON String body.
         */
        @Headers({"Content-Type: application/json"})
        @POST("wf/app_reset_password")
        Call<String> postwfappResetPassword(@Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * Runs the email_letter workflow with a JSON String body.
         */
        @Headers({"Content-Type: application/json"})
        @POST("wf/email_letter")
        Call<String> postwfemailLetter(@Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * Runs the freetrial_14day workflow with a JSON String body.
         */
        @Headers({"Content-Type: application/json"})
        @POST("wf/freetrial_14day")
        Call<String> postwffreetrial14day(@Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * The only method in this interface without an api_token parameter. Its request carries
         * just the JSON body.
         */
        @Headers({"Content-Type: application/json"})
        @POST("wf/login")
        Call<String> postwflogin(@Body @android.support.annotation.Nullable String model);

        /**
         * Runs the sendletter_app workflow with a JSON String body.
         */
        @Headers({"Content-Type: application/json"})
        @POST("wf/sendletter_app")
        Call<String> postwfsendletterApp(@Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

        /**
         * Runs the signup workflow. Unlike login, it still appends api_token when a token is
         * stored.
         */
        @Headers({"Content-Type: application/json"})
        @POST("wf/signup")
        Call<String> postwfsignup(@Body @android.support.annotation.Nullable String model, @Query("api_token") String apiToken);

    }

    /**
     * Form-encoded calls against the second base URL. Each takes the Authorization header value
     * exactly as given, and Retrofit omits the header when that value is null. Accept asks for
     * JSON, which comes back as raw text.
     */
    public interface StripeAPIService {

        /**
         * Creates a customer from optional source and email form fields. A null field is left out
         * of the form body rather than sent empty.
         */
        @Headers({"Accept: application/json"})
        @FormUrlEncoded
        @POST("customers")
        Call<String> postcustomers(@Field("source") @android.support.annotation.Nullable String inputSource, @Field("email") @android.support.annotation.Nullable String inputEmail, @Header("Authorization") String bearerToken);

        /**
         * Creates a subscription. items[0][plan] posts a single plan as the first element of an
         * items array. tax_percent is sent as a whole-number string, so 8 becomes tax_percent=8.
         */
        @Headers({"Accept: application/json"})
        @FormUrlEncoded
        @POST("subscriptions")
        Call<String> postsubscriptions(@Field("items[0][plan]") String inputItems_0Plan, @Field("tax_percent") @android.support.annotation.Nullable Integer inputTax_percent, @Field("customer") String inputCustomer, @Field("coupon") @android.support.annotation.Nullable String inputCoupon, @Header("Authorization") String bearerToken);

        /**
         * Creates a card token. Field names use bracketed nesting such as card[number], and as
         * form fields they are URL-encoded in the body. Expiry month and year are Integer, so
         * month 3 is sent as 3 with no leading zero.
         */
        @Headers({"Accept: application/json"})
        @FormUrlEncoded
        @POST("tokens")
        Call<String> posttokens(@Field("card[address_line2]") @android.support.annotation.Nullable String paramcard_address_line2, @Field("customer") @android.support.annotation.Nullable String inputCustomer, @Field("card[exp_year]") Integer inputCard_exp_year, @Field("card[address_country]") @android.support.annotation.Nullable String inputCard_address_country, @Field("card[address_city]") @android.support.annotation.Nullable String inputCard_address_city, @Field("card[exp_month]") Integer inputCard_exp_month, @Field("card[name]") @android.support.annotation.Nullable String inputCard_name, @Field("card[number]") String inputCard_number, @Field("card[address_zip]") @android.support.annotation.Nullable String inputCard_address_zip, @Field("card[cvc]") @android.support.annotation.Nullable Integer inputCard_cvc, @Field("card[address_state]") @android.support.annotation.Nullable String inputCard_address_state, @Field("card[address_line1]") @android.support.annotation.Nullable String inputCard_address_line1, @Header("Authorization") String bearerToken);

    }

    /**
     * Proxy for the app back end. It is created once in the constructor and used by every
     * texttowrite_ wrapper.
     */
    protected TexttowriteService texttowriteService;
    /**
     * Proxy for the form-encoded payment API, used only by the stripeAPI_ wrappers.
     */
    protected StripeAPIService stripeAPIService;
    /**
     * Per-instance cookie store whose policy the constructor sets.
     */
    protected CookieManager cookieManager = new CookieManager();

    /**
     * Builds both proxies eagerly. A malformed base URL, including one given through a system
     * property, therefore throws here rather than on the first request.
     */
    public HTTPManager() {
        // ACCEPT_ALL replaces the default ACCEPT_ORIGINAL_SERVER policy, so cookies are kept
        // whichever host sets them.
        this.cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // The base URL must end with "/". Retrofit rejects a base URL without it. Relative paths
        // such as "obj/facility" are appended after "api/1.1/". A system property may point it
        // at another server.
        texttowriteService = new Retrofit.Builder()
                .baseUrl(System.getProperty("texttowrite.baseUrl", "https://letters-app.example/api/1.1/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(TexttowriteService.class);
        // Built independently of the first service, so each Retrofit instance creates its own HTTP
        // client. The stripe.baseUrl override must also end with "/". With only the scalars
        // converter installed, neither service can map responses to model classes.
        stripeAPIService = new Retrofit.Builder()
                .baseUrl(System.getProperty("stripe.baseUrl", "https://api.stripe.com/v1/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(StripeAPIService.class);
    }

    /*Create Customers*/
    public void stripeAPI_postcustomers(
            @android.support.annotation.Nullable String inputSource,
            @android.support.annotation.Nullable String inputEmail,
            final Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Sends the create-customer form and routes the reply through the per-endpoint cache. The
        // Authorization value comes from the auth_token preference, which is a different key from
        // the access_token that the TexttowriteService wrappers read. It is passed unchanged, so
        // the stored string must already be the full header value.
        String authToken = Application.getSharedPreferenceString("auth_token");
        // An empty stored token becomes null so Retrofit drops the Authorization header instead of
        // sending an empty one. A null token stays null.
        if (authToken != null && authToken.isEmpty()) authToken = null;
        // The Call is built before the cache check even when it will never be executed. The cached
        // path hands this same Call object to the callback as its first argument.
        Call<String> call = stripeAPIService.postcustomers(
                inputSource,
                inputEmail, authToken);

        // The key depends only on the prefix and the wrapper name, not on the source or email
        // sent. Prefix "signup" gives "signup-stripeAPI_postcustomers" for every customer, so
        // callers needing separate entries must vary the prefix. A null prefix becomes
        // "null-stripeAPI_postcustomers" through string concatenation.
        final String cacheKey = cacheKeyPrefix + "-" + "stripeAPI_postcustomers";
        // The result is dereferenced without a check on the next step, so get must return an
        // object even when nothing is cached yet. A null stored response is what marks a miss.
        final CreateCustomersCacheObject cacheObject = CreateCustomersCacheObject.get(cacheKey);
        // A cached body is wrapped in Response.success, which builds a synthetic 200 response. A
        // callback therefore cannot tell a cached delivery from a live one by its status code.
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        // Declared final and assigned once in every branch, including default, so the compiler
        // checks that no mode leaves it unset.
        final boolean askServer;
        // Switching on a String throws NullPointerException when cacheMode is null, before any
        // callback runs. Matching is exact and case-sensitive, so "Cache" falls through to
        // default.
        switch (cacheMode) {
            case "cache":
                // Cache-only mode: a hit is served without touching the network, and a miss goes
                // to the server.
                askServer = temp == null;
                if (!askServer) {
                    // Delivered synchronously on the caller's thread before this method returns.
                    // Server replies arrive later through Retrofit's callback executor.
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                // cacheAndFetch always asks the server. On a hit the callback therefore runs
                // twice: first with the cached body here, then with the live reply, so callers
                // must accept the second call replacing the first.
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            // force and none both ignore the cached value and ask the server. Within this method
            // they differ only in the cacheMode string later handed to update.
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            // pagination, like any unrecognised mode, makes no request and never invokes the
            // callback. The method returns with nothing delivered.
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        // Only the server path enqueues. A Call can be executed once, which is why each wrapper
        // invocation builds a fresh one.
        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The cache is written before the caller's callback, so a callback that reads
                    // the cache sees the new body. For a non-2xx status, Retrofit's body() is
                    // null, so update receives null. HTTP error statuses arrive through
                    // onResponse, not onFailure.
                    CreateCustomersCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Transport failures such as no connection or a timeout are passed straight
                    // on, and the cached entry is left as it was.
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*Create Subscription*/
    public void stripeAPI_postsubscriptions(
            String inputItems_0Plan, @android.support.annotation.Nullable Integer inputTax_percent,
            String inputCustomer, @android.support.annotation.Nullable String inputCoupon,
            final Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Same flow as stripeAPI_postcustomers, for a subscription request. inputItems_0Plan and
        // inputCustomer carry no @Nullable, so callers are expected to supply both.
        String authToken = Application.getSharedPreferenceString("auth_token");
        if (authToken != null && authToken.isEmpty()) authToken = null;
        Call<String> call = stripeAPIService.postsubscriptions(
                inputItems_0Plan, inputTax_percent,
                inputCustomer, inputCoupon,
                authToken);

        // Prefix "plan" yields "plan-stripeAPI_postsubscriptions". A different coupon or
        // tax_percent under the same prefix writes to the same entry.
        final String cacheKey = cacheKeyPrefix + "-" + "stripeAPI_postsubscriptions";
        final CreateSubscriptionCacheObject cacheObject = CreateSubscriptionCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                // On a hit in cache mode, no subscription request is sent at all, and the reply
                // stored by an earlier call is delivered instead.
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Stored through the subscription cache class, and the wrapper name in the key
                    // also differs. Its entries therefore stay apart from customer and token
                    // entries even under one prefix.
                    CreateSubscriptionCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*Create Token*/
    public void stripeAPI_posttokens(
            @android.support.annotation.Nullable String paramcard_address_line2,
            @android.support.annotation.Nullable String inputCustomer,
            Integer inputCard_exp_year,
            @android.support.annotation.Nullable String inputCard_address_country,
            @android.support.annotation.Nullable String inputCard_address_city,
            Integer inputCard_exp_month,
            @android.support.annotation.Nullable String inputCard_name,
            String inputCard_number,
            @android.support.annotation.Nullable String inputCard_address_zip,
            @android.support.annotation.Nullable Integer inputCard_cvc,
            @android.support.annotation.Nullable String inputCard_address_state,
            @android.support.annotation.Nullable String inputCard_address_line1,
            final Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Creates a card token from the card fields. As with the other two Stripe wrappers, the
        // auth_token preference supplies the Authorization value.
        String authToken = Application.getSharedPreferenceString("auth_token");
        if (authToken != null && authToken.isEmpty()) authToken = null;
        // Arguments pass straight through in the interface's order. Country and city are adjacent
        // Strings, and zip, state and line1 are also Strings, so a swap here compiles and sends
        // the wrong address part.
        Call<String> call = stripeAPIService.posttokens(
                paramcard_address_line2,
                inputCustomer,

                inputCard_exp_year,
                inputCard_address_country,
                inputCard_address_city,
                inputCard_exp_month,
                inputCard_name,
                inputCard_number,
                inputCard_address_zip,
                inputCard_cvc,
                inputCard_address_state,
                inputCard_address_line1,
                authToken);
        // Prefix "card" gives "card-stripeAPI_posttokens", independent of every card field passed.
        final String cacheKey = cacheKeyPrefix + "-" + "stripeAPI_posttokens";
        final CreateTokenCacheObject cacheObject = CreateTokenCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                // In cache mode with a stored reply, the request is skipped, so the callback
                // receives the earlier reply for whatever card was posted then.
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // update gets the raw reply text for a success status. For an error status it
                    // gets null, since body() is null then and the error text is in errorBody().
                    CreateTokenCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });

        }

    }

    /*GET - obj - facility*/
    public void texttowrite_getobjfacility(
            @android.support.annotation.Nullable Boolean inputDescending,
            @android.support.annotation.Nullable Integer inputCursor,
            @android.support.annotation.Nullable String inputSort_field,
            @android.support.annotation.Nullable Integer inputLimit,
            @android.support.annotation.Nullable String inputConstraints,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // List and by-id wrappers on the app back end read the access_token preference and send it
        // as the api_token query parameter.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // The Call only describes the request; nothing goes over the network unless enqueue runs
        // below.
        Call<String> call = texttowriteService.getobjfacility(
                inputDescending,
                inputCursor,
                inputSort_field,
                inputLimit,
                inputConstraints,
                apiToken);
        // Prefix "facilities" gives "facilities-texttowrite_getobjfacility" for every page. With
        // cursor 0 and then cursor 20 under one prefix, the second reply replaces the first.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjfacility";
        final GETobjfacilityCacheObject cacheObject = GETobjfacilityCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                // A cached list page is returned for whatever cursor, limit or constraints are
                // passed now, since none of them is part of the key.
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                // force sends the request even when a cached body exists, and does not deliver
                // that body.
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                // pagination delivers neither cached nor server data here, and the callback is
                // never invoked.
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Runs on Retrofit's callback thread, which on Android is the main thread, and
                    // completes before the caller's callback is invoked.
                    GETobjfacilityCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - facility - UniqueID*/
    public void texttowrite_getobjfacilityUniqueID(
            String inputUniqueID,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Single-object reads follow the list flow, with only the id and the token as request
        // inputs.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        Call<String> call = texttowriteService.getobjfacilityUniqueID(
                inputUniqueID,
                apiToken);
        // The id is not in the key. Prefix "f" gives "f-texttowrite_getobjfacilityUniqueID" for id
        // A and id B alike, so callers reading several ids need the id in the prefix: "f-A" gives
        // "f-A-texttowrite_getobjfacilityUniqueID".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjfacilityUniqueID";
        final GETobjfacilityUniqueIDCacheObject cacheObject = GETobjfacilityUniqueIDCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    // On a hit the cached object arrives first. The enqueued reply for the same id
                    // follows and is the one written back.
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The write-back happens for every server reply, including an error status,
                    // which hands update a null body.
                    GETobjfacilityUniqueIDCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - faq*/
    public void texttowrite_getobjfaq(
            @android.support.annotation.Nullable Boolean inputDescending,
            @android.support.annotation.Nullable Integer inputCursor,
            @android.support.annotation.Nullable Integer inputLimit,
            @android.support.annotation.Nullable String inputSort_field,
            @android.support.annotation.Nullable String inputConstraints,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // FAQ list read, with the access_token preference sent as api_token.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // Passed in the interface's order (descending, cursor, limit, sort_field, constraints),
        // which is also this method's parameter order.
        Call<String> call = texttowriteService.getobjfaq(
                inputDescending,
                inputCursor,

                inputLimit,
                inputSort_field,
                inputConstraints,
                apiToken);
        // Prefix "help" gives "help-texttowrite_getobjfaq".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjfaq";
        final GETobjfaqCacheObject cacheObject = GETobjfaqCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    // The Call handed over here has not been executed yet, so call.isExecuted() is
                    // false during this delivery.
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Stored under the prefixed key through the FAQ cache class; the caller's
                    // callback runs only after the store.
                    GETobjfaqCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - faq - UniqueID*/
    public void texttowrite_getobjfaqUniqueID(
            String inputUniqueID,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Reads one FAQ entry. The id is the only request input besides the token.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        Call<String> call = texttowriteService.getobjfaqUniqueID(
                inputUniqueID,
                apiToken);
        // Every id shares one entry per prefix, as with the facility by-id read.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjfaqUniqueID";
        final GETobjfaqUniqueIDCacheObject cacheObject = GETobjfaqUniqueIDCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                // In cache mode, a stored entry for this key is returned even if it was saved for
                // a different id.
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    GETobjfaqUniqueIDCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // On failure the previous entry stays, so a later cache-mode call still
                    // returns it.
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - inmate*/
    public void texttowrite_getobjinmate(
            @android.support.annotation.Nullable Integer inputCursor,
            @android.support.annotation.Nullable String inputConstraints,
            @android.support.annotation.Nullable Integer inputLimit,
            @android.support.annotation.Nullable Boolean inputDescending,
            @android.support.annotation.Nullable String inputSort_field,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Inmate list read, whose parameter order starts with cursor and constraints.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // Order is cursor, constraints, limit, descending, sort_field. The two Strings are far
        // apart, but cursor and limit are both Integer and must not trade places.
        Call<String> call = texttowriteService.getobjinmate(
                inputCursor,
                inputConstraints,
                inputLimit,
                inputDescending,
                inputSort_field,
                apiToken);
        // Prefix "inmates" gives "inmates-texttowrite_getobjinmate". A search with different
        // constraints under that prefix shares the same entry.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjinmate";
        final GETobjinmateCacheObject cacheObject = GETobjinmateCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    // With cacheAndFetch, the callback sees the stored list at once and the fresh
                    // list when the server answers.
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Stored before the caller is told. A cache-mode call made from inside the
                    // callback therefore finds the new body.
                    GETobjinmateCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - Inmate - UniqueID*/
    public void texttowrite_getobjinmateUniqueID(
            String inputUniqueID,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Reads one inmate by id. texttowrite_patchobjinmateUniqueID changes the same path but
        // never touches this cache entry.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        Call<String> call = texttowriteService.getobjinmateUniqueID(
                inputUniqueID,
                apiToken);
        // Prefix "inmate-42" gives "inmate-42-texttowrite_getobjinmateUniqueID".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjinmateUniqueID";
        final GETobjinmateUniqueIDCacheObject cacheObject = GETobjinmateUniqueIDCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                // After a PATCH, cache mode still returns the body stored before it, until a
                // server read refreshes the entry.
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Only server replies update this entry; the cached delivery above never
                    // writes.
                    GETobjinmateUniqueIDCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - letter*/
    public void texttowrite_getobjletter(
            @android.support.annotation.Nullable Integer inputLimit,
            @android.support.annotation.Nullable String inputSort_field,
            @android.support.annotation.Nullable Integer inputCursor,
            @android.support.annotation.Nullable String inputConstraints,
            @android.support.annotation.Nullable Boolean inputDescending,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Letter list read, with limit as this method's first parameter.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // Order is limit, sort_field, cursor, constraints, descending. limit and cursor are the
        // two Integers, in first and third place.
        Call<String> call = texttowriteService.getobjletter(
                inputLimit,
                inputSort_field,
                inputCursor,

                inputConstraints,
                inputDescending,
                apiToken);
        // Prefix "sent" gives "sent-texttowrite_getobjletter".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjletter";
        final GETobjletterCacheObject cacheObject = GETobjletterCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                // askServer is true exactly when no body is stored, so any non-null stored body
                // counts as a hit.
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The letter list cache class is separate from the one the letter POST uses,
                    // so creating a letter does not alter this entry.
                    GETobjletterCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - letter - UniqueID*/
    public void texttowrite_getobjletterUniqueID(
            String inputUniqueID,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Reads one letter by id, with the access_token preference as api_token.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        Call<String> call = texttowriteService.getobjletterUniqueID(
                inputUniqueID,
                apiToken);
        // Prefix "letter" gives "letter-texttowrite_getobjletterUniqueID" for every id.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjletterUniqueID";
        final GETobjletterUniqueIDCacheObject cacheObject = GETobjletterUniqueIDCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                // A hit is answered before any network activity, and the method then ends without
                // enqueuing.
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Written under the same key that a cache-mode call with this prefix would
                    // read.
                    GETobjletterUniqueIDCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - notifications*/
    public void texttowrite_getobjnotifications(
            @android.support.annotation.Nullable String inputSort_field,
            @android.support.annotation.Nullable Boolean inputDescending,
            @android.support.annotation.Nullable Integer inputLimit,
            @android.support.annotation.Nullable Integer inputCursor,
            @android.support.annotation.Nullable String inputConstraints,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Notification list read, with the access_token preference as api_token.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // Order is sort_field, descending, limit, cursor, constraints. limit and cursor are
        // adjacent Integers here, so they are easy to swap.
        Call<String> call = texttowriteService.getobjnotifications(
                inputSort_field,
                inputDescending,
                inputLimit,
                inputCursor,

                inputConstraints,
                apiToken);
        // Prefix "inbox" gives "inbox-texttowrite_getobjnotifications".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjnotifications";
        final GETobjnotificationsCacheObject cacheObject = GETobjnotificationsCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                // Inside this method, none behaves like force. Any difference between them lies in
                // how update treats the mode string.
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // A reply with status 200 passes its text to update, while a 401 or 404 passes
                    // null through body().
                    GETobjnotificationsCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - notifications - UniqueID*/
    public void texttowrite_getobjnotificationsUniqueID(
            String inputUniqueID,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Reads one notification by id. texttowrite_patchobjnotificationsUniqueID writes the same
        // path without updating this cache.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        Call<String> call = texttowriteService.getobjnotificationsUniqueID(
                inputUniqueID,
                apiToken);
        // Prefix "n-7" gives "n-7-texttowrite_getobjnotificationsUniqueID".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjnotificationsUniqueID";
        final GETobjnotificationsUniqueIDCacheObject cacheObject = GETobjnotificationsUniqueIDCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    // On a hit, cacheAndFetch delivers twice. On a miss only the server reply
                    // arrives.
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    GETobjnotificationsUniqueIDCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failure writes nothing to the cache and reaches the caller unchanged.
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - payment*/
    public void texttowrite_getobjpayment(
            @android.support.annotation.Nullable String inputConstraints,
            @android.support.annotation.Nullable String inputSort_field,
            @android.support.annotation.Nullable Integer inputLimit,
            @android.support.annotation.Nullable Boolean inputDescending,
            @android.support.annotation.Nullable Integer inputCursor,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Payment list read from the app back end, not from the StripeAPIService.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // Order is constraints, sort_field, limit, descending, cursor, matching the interface.
        Call<String> call = texttowriteService.getobjpayment(
                inputConstraints,
                inputSort_field,
                inputLimit,
                inputDescending,
                inputCursor,
                apiToken);
        // Prefix "billing" gives "billing-texttowrite_getobjpayment".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjpayment";
        final GETobjpaymentCacheObject cacheObject = GETobjpaymentCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                // Any mode string outside the five cases, such as a misspelling, lands here and
                // produces no delivery.
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The payment list cache is a different class from POSTobjpaymentCacheObject,
                    // so the two never write to each other's entries.
                    GETobjpaymentCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - question*/
    public void texttowrite_getobjquestion(
            @android.support.annotation.Nullable String inputSort_field,
            @android.support.annotation.Nullable String inputConstraints,
            @android.support.annotation.Nullable Integer inputCursor,
            @android.support.annotation.Nullable Boolean inputDescending,
            @android.support.annotation.Nullable Integer inputLimit,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Question list read, with the access_token preference as api_token.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // Order is sort_field, constraints, cursor, descending, limit, so the two Strings come
        // first and the Integers are split by descending.
        Call<String> call = texttowriteService.getobjquestion(
                inputSort_field,
                inputConstraints,
                inputCursor,
                inputDescending,
                inputLimit,
                apiToken);
        // Prefix "q" gives "q-texttowrite_getobjquestion".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjquestion";
        final GETobjquestionCacheObject cacheObject = GETobjquestionCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                // No request and no callback in this mode, even when a body is cached.
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Reply text is stored before the caller's callback, so the two always see the
                    // same body.
                    GETobjquestionCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - question - UniqueID*/
    public void texttowrite_getobjquestionUniqueID(
            String inputUniqueID,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Reads one question by id, with the access_token preference as api_token.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        Call<String> call = texttowriteService.getobjquestionUniqueID(
                inputUniqueID,
                apiToken);
        // Prefix "q-9" gives "q-9-texttowrite_getobjquestionUniqueID"; without the id in the
        // prefix, all question ids share one entry.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjquestionUniqueID";
        final GETobjquestionUniqueIDCacheObject cacheObject = GETobjquestionUniqueIDCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    // The early delivery comes from storage and may be older than the reply that
                    // follows.
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Only this server path writes the entry; neither the cache-only path nor a
                    // failure changes it.
                    GETobjquestionUniqueIDCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - user*/
    public void texttowrite_getobjuser(
            @android.support.annotation.Nullable String inputConstraints,
            @android.support.annotation.Nullable Boolean inputDescending,
            @android.support.annotation.Nullable Integer inputCursor,
            @android.support.annotation.Nullable Integer inputLimit,
            @android.support.annotation.Nullable String inputSort_field,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // User list read, with the access_token preference as api_token.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // Order is constraints, descending, cursor, limit, sort_field, with cursor and limit
        // adjacent Integers.
        Call<String> call = texttowriteService.getobjuser(
                inputConstraints,
                inputDescending,
                inputCursor,
                inputLimit,
                inputSort_field,
                apiToken);
        // Prefix "users" gives "users-texttowrite_getobjuser".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjuser";
        final GETobjuserCacheObject cacheObject = GETobjuserCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    // When the cache holds a body, cache mode returns here and the server is not
                    // asked.
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Stored through the user list cache class, separate from the one for by-id
                    // user reads.
                    GETobjuserCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*GET - obj - user - UniqueID*/
    public void texttowrite_getobjuserUniqueID(
            String inputUniqueID,
            Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Reads one user by id. texttowrite_patchobjuserUniqueID writes the same path without
        // refreshing this cache.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        Call<String> call = texttowriteService.getobjuserUniqueID(
                inputUniqueID,
                apiToken);
        // Prefix "me" gives "me-texttowrite_getobjuserUniqueID" whatever id is requested.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_getobjuserUniqueID";
        final GETobjuserUniqueIDCacheObject cacheObject = GETobjuserUniqueIDCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    // The callback may run twice here, once from storage and once from the server.
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // An error status reaches the caller through onResponse after update has been
                    // given a null body.
                    GETobjuserUniqueIDCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*PATCH - obj - inmate - UniqueID*/
    public void texttowrite_patchobjinmateUniqueID(String inputUniqueID, @android.support.annotation.Nullable InmateBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Sends the PATCH without any cache involvement. cacheMode, cacheKeyPrefix, canExpire and
        // maxAge are accepted but not read, so every call goes to the server and the callback runs
        // exactly once.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // body.toJson() is called only for a non-null body, and the JSON string is built before
        // the request exists.
        Call<String> call = texttowriteService.patchobjinmateUniqueID(inputUniqueID, body != null ? body.toJson() : null, apiToken);
        // The caller's callback is enqueued directly. It gets Retrofit's response as is, error
        // statuses included, with no cached delivery first.
        call.enqueue(callback);
    }

    /*PATCH - obj - notifications - UniqueID*/
    public void texttowrite_patchobjnotificationsUniqueID(String inputUniqueID, @android.support.annotation.Nullable NotificationsBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Same direct flow as the inmate PATCH, for a notification; the four cache arguments have
        // no effect.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // Serialisation happens only when a body is given; the JSON string is fixed once the Call
        // is built.
        Call<String> call = texttowriteService.patchobjnotificationsUniqueID(inputUniqueID, body != null ? body.toJson() : null, apiToken);
        // One delivery per call: onResponse for any HTTP status, or onFailure for a transport
        // error.
        call.enqueue(callback);
    }

    /*PATCH - obj - user - UniqueID*/
    public void texttowrite_patchobjuserUniqueID(String inputUniqueID, @android.support.annotation.Nullable UserBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Same direct flow for a user; a successful PATCH leaves the cached user reads holding
        // their earlier bodies.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // The id selects the user through the path, and the JSON body holds the changed fields.
        Call<String> call = texttowriteService.patchobjuserUniqueID(inputUniqueID, body != null ? body.toJson() : null, apiToken);
        // The callback is enqueued directly, so nothing is written to any cache object.
        call.enqueue(callback);
    }

    /*POST - obj - inmate*/
    public void texttowrite_postobjinmate(@android.support.annotation.Nullable InmateBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Creates an inmate, yet runs through the same cache switch as the reads. In cache mode a
        // stored reply therefore suppresses the POST entirely.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // toJson runs here, even if the cache switch later decides not to send the request.
        Call<String> call = texttowriteService.postobjinmate(body != null ? body.toJson() : null, apiToken);
        // Prefix "add" gives "add-texttowrite_postobjinmate". The key ignores the body, so a
        // second create under the same prefix in cache mode returns the first create's reply.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_postobjinmate";
        final POSTobjinmateCacheObject cacheObject = POSTobjinmateCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                // force always posts. With cacheAndFetch, the callback may first receive the reply
                // from an earlier create.
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The create reply is stored per key; a later create under the same prefix
                    // overwrites it.
                    POSTobjinmateCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*POST - obj - letter*/
    public void texttowrite_postobjletter(@android.support.annotation.Nullable LetterBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Creates a letter through the same cache switch, so the mode decides whether the POST is
        // sent at all.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // The letter model is turned into its JSON string before the cache is consulted.
        Call<String> call = texttowriteService.postobjletter(body != null ? body.toJson() : null, apiToken);
        // Prefix "compose" gives "compose-texttowrite_postobjletter" for every letter posted under
        // it.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_postobjletter";
        final POSTobjletterCacheObject cacheObject = POSTobjletterCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                // On a hit in cache mode, no letter is posted; the stored reply from an earlier
                // post is delivered instead.
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Stored in the letter POST cache class, which is separate from the letter
                    // list and by-id read caches.
                    POSTobjletterCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*POST - obj - payment*/
    public void texttowrite_postobjpayment(@android.support.annotation.Nullable PaymentBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Creates a payment record on the app back end through the same cache switch as the reads.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // toJson runs whether or not the request is later sent.
        Call<String> call = texttowriteService.postobjpayment(body != null ? body.toJson() : null, apiToken);
        // Prefix "pay" gives "pay-texttowrite_postobjpayment"; amounts and other body fields play
        // no part in the key.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_postobjpayment";
        final POSTobjpaymentCacheObject cacheObject = POSTobjpaymentCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                // In cache mode, a stored reply means this POST is not sent.
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The payment reply is written before the caller is told, under the key built
                    // above.
                    POSTobjpaymentCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*POST - obj - question*/
    public void texttowrite_postobjquestion(@android.support.annotation.Nullable QuestionBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Creates a question through the same cache switch as the other object posts.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // The question model becomes its JSON body here, or no body value when none is given.
        Call<String> call = texttowriteService.postobjquestion(body != null ? body.toJson() : null, apiToken);
        // Prefix "ask" gives "ask-texttowrite_postobjquestion".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_postobjquestion";
        final POSTobjquestionCacheObject cacheObject = POSTobjquestionCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                // With cacheAndFetch, the earlier reply arrives first and the new post's reply
                // follows.
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Only a completed HTTP exchange reaches this store; transport failures skip
                    // it.
                    POSTobjquestionCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*POST - wf - add_email_list*/
    public void texttowrite_postwfaddEmailList(@android.support.annotation.Nullable AddEmailListBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Runs the add_email_list workflow through the cache switch, with access_token as
        // api_token.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // The workflow input is serialised once, here.
        Call<String> call = texttowriteService.postwfaddEmailList(body != null ? body.toJson() : null, apiToken);
        // Prefix "news" gives "news-texttowrite_postwfaddEmailList", whichever address the body
        // carries.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_postwfaddEmailList";
        final POSTwfaddEmailListCacheObject cacheObject = POSTwfaddEmailListCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                // In cache mode with a stored reply, the workflow is not triggered again.
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Stored before the caller's callback, like every other cached wrapper here.
                    POSTwfaddEmailListCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*POST - wf - app_reset_password*/
    public void texttowrite_postwfappResetPassword(@android.support.annotation.Nullable AppResetPasswordBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Runs the app_reset_password workflow through the cache switch.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // Built with the stored token when there is one; a null token leaves api_token off the
        // URL.
        Call<String> call = texttowriteService.postwfappResetPassword(body != null ? body.toJson() : null, apiToken);
        // Prefix "reset" gives "reset-texttowrite_postwfappResetPassword" for every address the
        // body names.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_postwfappResetPassword";
        final POSTwfappResetPasswordCacheObject cacheObject = POSTwfappResetPasswordCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                // In cache mode, a stored reply from an earlier reset request is delivered and no
                // new request is made.
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // An error status stores null through body() and then reaches the caller
                    // through onResponse.
                    POSTwfappResetPasswordCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*POST - wf - email_letter*/
    public void texttowrite_postwfemailLetter(@android.support.annotation.Nullable EmailLetterBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Runs the email_letter workflow through the cache switch.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // The body is built from the given model before any cache decision.
        Call<String> call = texttowriteService.postwfemailLetter(body != null ? body.toJson() : null, apiToken);
        // Prefix "mail" gives "mail-texttowrite_postwfemailLetter".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_postwfemailLetter";
        final POSTwfemailLetterCacheObject cacheObject = POSTwfemailLetterCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                // cacheAndFetch always triggers the workflow, whether or not an earlier reply is
                // stored.
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The workflow reply is stored under the key, then passed to the caller.
                    POSTwfemailLetterCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*POST - wf - freetrial_14day*/
    public void texttowrite_postwffreetrial14day(@android.support.annotation.Nullable Freetrial14dayBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Runs the freetrial_14day workflow through the cache switch.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // The trial request body is serialised here.
        Call<String> call = texttowriteService.postwffreetrial14day(body != null ? body.toJson() : null, apiToken);
        // Prefix "trial" gives "trial-texttowrite_postwffreetrial14day".
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_postwffreetrial14day";
        final POSTwffreetrial14dayCacheObject cacheObject = POSTwffreetrial14dayCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                // A stored reply in cache mode means the workflow is not called again.
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Stored before the caller is told, so the cache and the callback agree on the
                    // body.
                    POSTwffreetrial14dayCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*POST - wf - login*/
    public void texttowrite_postwflogin(@android.support.annotation.Nullable LoginBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Login is the only wrapper that reads no preference: the interface method has no
        // api_token parameter, so the request carries just the JSON body.
        Call<String> call = texttowriteService.postwflogin(body != null ? body.toJson() : null);
        // Prefix "auth" gives "auth-texttowrite_postwflogin", the same for every account the body
        // names.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_postwflogin";
        final POSTwfloginCacheObject cacheObject = POSTwfloginCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                // In cache mode, a stored login reply is delivered and no login request is sent.
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The login reply text is stored under the key before the caller sees it.
                    // Anything the caller takes from that reply happens afterwards, in the
                    // callback.
                    POSTwfloginCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*POST - wf - sendletter_app*/
    public void texttowrite_postwfsendletterApp(@android.support.annotation.Nullable SendletterAppBodyModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Runs the sendletter_app workflow through the cache switch, with access_token as
        // api_token.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // The letter payload becomes its JSON string before the mode is checked.
        Call<String> call = texttowriteService.postwfsendletterApp(body != null ? body.toJson() : null, apiToken);
        // Prefix "outbox" gives "outbox-texttowrite_postwfsendletterApp" for every letter sent
        // under it.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_postwfsendletterApp";
        final POSTwfsendletterAppCacheObject cacheObject = POSTwfsendletterAppCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                // In cache mode with a stored reply, the send workflow is not called and the
                // earlier reply is delivered.
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Every HTTP reply is stored, error statuses included, with a null body for
                    // those.
                    POSTwfsendletterAppCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }

    /*POST - wf - signup*/
    public void texttowrite_postwfsignup(@android.support.annotation.Nullable WfsignupPostBodyDataTypeModel body, Callback<String> callback, String cacheMode, String cacheKeyPrefix, boolean canExpire, double maxAge) {
        // Runs the signup workflow through the cache switch, appending api_token only when one is
        // stored.
        String apiToken = Application.getSharedPreferenceString("access_token");
        if (apiToken != null && apiToken.isEmpty()) apiToken = null;
        // The signup body is serialised here; a null model gives no body value.
        Call<String> call = texttowriteService.postwfsignup(body != null ? body.toJson() : null, apiToken);
        // Prefix "join" gives "join-texttowrite_postwfsignup" for every signup under it.
        final String cacheKey = cacheKeyPrefix + "-" + "texttowrite_postwfsignup";
        final POSTwfsignupCacheObject cacheObject = POSTwfsignupCacheObject.get(cacheKey);
        Response<String> temp = cacheObject.realmGet$response() != null ? Response.success(cacheObject.realmGet$response()) : null;

        final boolean askServer;
        switch (cacheMode) {
            case "cache":
                askServer = temp == null;
                // In cache mode, a stored signup reply is returned and no signup request is made.
                if (!askServer) {
                    callback.onResponse(call, temp);
                }
                break;
            case "cacheAndFetch":
                askServer = true;
                if (temp != null) {
                    callback.onResponse(call, temp);
                }
                break;
            case "force":
                askServer = true;
                break;
            case "none":
                askServer = true;
                break;
            case "pagination":
                askServer = false;
                break;
            default:
                askServer = false;
        }

        if (askServer) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The signup reply is written under the key before the caller's callback runs.
                    POSTwfsignupCacheObject.update(cacheKey, response.body(), cacheMode, canExpire, maxAge);
                    callback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        }

    }
}
