package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.AccountNonce;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.AddPaymentMethodRequest;
import axis.android.sdk.service.model.ChangeOptoutRequest;
import axis.android.sdk.service.model.ChangePasswordRequest;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.Device;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.Entitlement;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.PaymentMethod;
import axis.android.sdk.service.model.ProfileCreationRequest;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.ProfileUpdateRequest;
import axis.android.sdk.service.model.Purchase;
import axis.android.sdk.service.model.PurchaseRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountApi {
    
    /**
     * Adds a payment method for the subscriber
     * Adds a payment method for the subscriber
     * @param body The associated payment method
     * @return Observable&lt;Response&lt;PaymentMethod&gt;&gt;
     */
    
    @POST("account/billing/methods")
    @Headers({
        "type: accountAuth",
        "scope: Commerce",
    })
    Observable<Response<PaymentMethod>> addPaymentMethod(
        @Body AddPaymentMethodRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Link the passed device to the account
     * Authorizes a new device and associated to the account
     * @param body The code associated to the device to be authorized
     * @return Observable&lt;Response&lt;Device&gt;&gt;
     */
    
    @POST("account/devices/authorization")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<Device>> authorizeDevice(
        @Body DeviceAuthorizationCode body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Cancels a subscription
     * @param id The subscription id
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @DELETE("account/billing/subscriptions/{id}")
    @Headers({
        "type: accountAuth",
        "scope: Commerce",
    })
    Observable<Response<Void>> cancelSubscription(
        @Path("id") String id, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Change the optout status for a subscriber
     * Change the optout status for a subscriber
     * @param body The new optout status
     * @return Observable&lt;Response&lt;AccessToken&gt;&gt;
     */
    
    @PUT("account/optout")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<AccessToken>> changeOptout(
        @Body ChangeOptoutRequest body, @Query("lang") String lang
    );

    
    /**
     * Change the password for a subscriber
     * Change the password for a subscriber
     * @param body The new password
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @PUT("account/password")
    @Headers({
        "type: accountAuth",
        "scope: Settings",
    })
    Observable<Response<Void>> changePassword(
        @Body ChangePasswordRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Changes the pin code
     * Changes the account&#39;s existing pin code.
     * @param body The new pin code
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @PUT("account/pin")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<Void>> changePin(
        @Body ChangePinRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Create a new profile
     * Create a new profile for the account.
     * @param body The profile creation data
     * @return Observable&lt;Response&lt;ProfileDetail&gt;&gt;
     */
    
    @POST("account/profiles")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<ProfileDetail>> createProfile(
        @Body ProfileCreationRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Deletes a profile
     * Deletes a the profile with the given id.
     * @param id The id of the profile to be deleted
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @DELETE("account/profiles/{id}")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<Void>> deleteProfileWithId(
        @Path("id") String id, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Deregister (remove) a device
     * Deregister (remove) a device with the given id number.
     * @param id The device&#39;s id
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @DELETE("account/devices/{id}")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<Void>> deregisterDevice(
        @Path("id") String id, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Sends an event to the token backend
     * @param body JSON body string
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @POST("account/event")
    Observable<Response<Void>> drEventUpdate(
        @Body String body
    );

    
    /**
     * Generate nonce
     * Generates a nonce - a one-time use token which can be used, for example, to start an anonymous Chromecast session.
     * @return Observable&lt;Response&lt;AccountNonce&gt;&gt;
     */
    
    @GET("account/nonce")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<AccountNonce>> generateNonce(
        @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Get account details
     * Get the account&#39;s details
     * @return Observable&lt;Response&lt;Account&gt;&gt;
     */
    
    @GET("account")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<Account>> getAccount(
        @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Get a devices details
     * Get the device&#39;s details with the given id
     * @param id The device&#39;s id
     * @return Observable&lt;Response&lt;Device&gt;&gt;
     */
    
    @GET("account/devices/{id}")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<Device>> getDevice(
        @Path("id") String id, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Get devices
     * Provides a list of the devices registered to the account
     * @return Observable&lt;Response&lt;AccountDevices&gt;&gt;
     */
    
    @GET("account/devices")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<AccountDevices>> getDevices(
        @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Get entitlements
     * Get the purchases that the user is entitled to for the given account
     * @return Observable&lt;Response&lt;List&lt;Entitlement&gt;&gt;&gt;
     */
    
    @GET("account/entitlements")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<List<Entitlement>>> getEntitlements(
        @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Get the files for the provided id
     * Get a list of files that are associated with this media item.
     * @param id The id of the media item
     * @param resolution The resolution&#39;s preferred height of the API caller
     * @param formats The media formats
     * @param device The device&#39;s platform
     * @param segments The deliverySegment applied to the media files
     * @return Observable&lt;Response&lt;List&lt;MediaFile&gt;&gt;&gt;
     */
    
    @GET("account/items/{id}/videos")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<List<MediaFile>>> getItemMediaFiles(
        @Path("id") String id, @Query("delivery") List<String> delivery, @Query("resolution") String resolution, @Query("isLive2Vod") Boolean isLive2Vod, @Query("formats") CSVParams formats, @Query("device") String device, @Query("sub") String sub, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Get a list of files that are associated with this item
     * Similar to the account/items/{id}/videos api but uses the authorization scope of &#39;Playback&#39;.
     * @param id The ID of the media item
     * @param resolution The resolution&#39;s preferred height of the API caller
     * @param formats The preferred media format of the API caller
     * @param device The distributor&#39;s device
     * @param sub The distributor&#39;s sub channel
     * @param segments The deliverySegment applied to the media files
     * @return Observable&lt;Response&lt;List&lt;MediaFile&gt;&gt;&gt;
     */
    
    @GET("account/items/{id}/videos-guarded")
    @Headers({
        "type: accountAuth",
        "scope: Playback",
    })
    Observable<Response<List<MediaFile>>> getItemMediaFilesGuarded(
        @Path("id") String id, @Query("delivery") List<String> delivery, @Query("resolution") String resolution, @Query("isLive2Vod") Boolean isLive2Vod, @Query("formats") CSVParams formats, @Query("device") String device, @Query("sub") String sub, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Gets a payment method
     * Gets a payment method.
     * @param id The payment id
     * @return Observable&lt;Response&lt;PaymentMethod&gt;&gt;
     */
    
    @GET("account/billing/methods/{id}")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<PaymentMethod>> getPaymentMethod(
        @Path("id") String id, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Get a list of payment methods
     * Get a list of payment methods.
     * @return Observable&lt;Response&lt;List&lt;PaymentMethod&gt;&gt;&gt;
     */
    
    @GET("account/billing/methods")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<List<PaymentMethod>>> getPaymentMethods(
        @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Gets the profile for the given id
     * Gets the profile for the given id
     * @param id The id of the profile to be accessed
     * @return Observable&lt;Response&lt;ProfileSummary&gt;&gt;
     */
    
    @GET("account/profiles/{id}")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<ProfileSummary>> getProfileWithId(
        @Path("id") String id, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Gets the purchase history for the given json access token
     * Gets the purchase history for the given json access token
     * @return Observable&lt;Response&lt;List&lt;Purchase&gt;&gt;&gt;
     */
    
    @GET("account/billing/purchases")
    @Headers({
        "type: accountAuth",
        "scope: Commerce",
    })
    Observable<Response<List<Purchase>>> getPurchases(
        @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Subscribe to an offering
     * Purchase a production
     * @param body The purchase transaction
     * @return Observable&lt;Response&lt;Entitlement&gt;&gt;
     */
    
    @POST("account/billing/purchases")
    @Headers({
        "type: accountAuth",
        "scope: Commerce",
    })
    Observable<Response<Entitlement>> makePurchase(
        @Body PurchaseRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Registers a new device
     * Registers a new device and associated the device to the account
     * @param body The device registration request containing the details about device
     * @return Observable&lt;Response&lt;Device&gt;&gt;
     */
    
    @POST("account/devices")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<Device>> registerDevice(
        @Body DeviceRegistrationRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Remove a payment method
     * Removes an existing payment method.
     * @param id The payment method&#39;s id
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @DELETE("account/billing/methods/{id}")
    @Headers({
        "type: accountAuth",
        "scope: Commerce",
    })
    Observable<Response<Void>> removePaymentMethod(
        @Path("id") String id, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Rename device
     * Rename the device with the given id
     * @param id The device&#39;s id
     * @param name The device&#39;s new name
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @PUT("account/devices/{id}/name")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<Void>> renameDevice(
        @Path("id") String id, @Query("name") String name, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Requests that the email address associated to the account is verified
     * Requests that the email address associated to the account is verified
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @POST("account/request-email-verification")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<Void>> requestEmailVerification(
        @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Update account
     * Update the account&#39;s details
     * @param body The updated account details
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @PATCH("account")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<Void>> updateAccount(
        @Body AccountUpdateRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Updates a profile for the given id
     * Updates the profile for the given id
     * @param id The id of the profile to be updated
     * @param body The new profile details
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @PATCH("account/profiles/{id}")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<Void>> updateProfileWithId(
        @Path("id") String id, @Body ProfileUpdateRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Changes the product associated with the given subscription
     * Changes the product associated with the given subscription
     * @param id The subscription id
     * @param planId Plan id
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    
    @PUT("account/billing/subscriptions/{id}")
    @Headers({
        "type: accountAuth",
        "scope: Commerce",
    })
    Observable<Response<Void>> updateSubscription(
        @Path("id") String id, @Query("planId") String planId, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

}
