/*
 * Sends a login request through a Volley queue and turns the server's JSON reply into stored user
 * settings and a status for the caller. A caller gets the single shared instance with getInstance
 * and then calls login. login records the callback, mobile, password and login flag in fields.
 * Volley later calls onResponse or onErrorResponse on this same object, and those handlers read
 * the fields back. A reply whose statuscode is SUCCESS or LOGINOTP is unpacked into many string
 * values, which are passed to UserPrefs.saveUser; its notices go to AppState.notices and UserPrefs
 * before the callback receives a status pair. Network errors, unreadable replies and unknown codes
 * are reported as "ERROR" and are recorded in Crashlytics with a masked copy of the last request.
 */
package app.session;

import android.content.Context;
import android.util.Log;

import app.config.AppConstants;
import app.listener.StatusCallback;
import app.model.NoticeItem;
import app.network.FormRequest;
import app.network.RequestQueueHolder;
import app.prefs.UserPrefs;
import app.state.AppState;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as both the success and the error listener for the requests it queues, so each reply is
 * handled against this object's shared fields, not against per-request state.
 */
public class AccountLoader implements Response.Listener<String>,  Response.ErrorListener {
    public static final String TAG = "AccountLoader";
    public static AccountLoader instance;
    /**
     * Static, so every instance shares it, and it is assigned only inside getInstance when the
     * first instance is created; onResponse saves through it, so getInstance must have run before
     * a reply arrives.
     */
    public static UserPrefs userPrefs;
    public RequestQueue requestQueue;
    /**
     * Replaced on each login call; with one shared instance, a second login sent before the first
     * reply arrives makes both replies go to the newer callback.
     */
    public StatusCallback callback;
    /**
     * Passed to saveUser on a SUCCESS reply; login sets it to "login" or "logout" from its
     * loggedIn flag, and it stays "logout" until then.
     */
    public String loginStatus = "logout";
    public boolean loggedIn = false;
    /**
     * Kept by login so that onResponse can save them with the profile, since the reply does not
     * carry them; describeRequest also uses password to mask it in logged text.
     */
    public String password, mobile;
    /**
     * Holds only the notices of the most recent reply.
     */
    public List<NoticeItem> notices;
    /**
     * Masked description of the last request sent, used to tag Crashlytics reports; holds "blank"
     * until login runs.
     */
    public String lastRequest = "blank";
    public Context context;

    /**
     * Takes its queue from RequestQueueHolder instead of creating one; the context is kept for the
     * saveUser calls in onResponse.
     */
    public AccountLoader(Context context) {
        RequestQueueHolder holder = RequestQueueHolder.from(context);
        requestQueue = holder.queue();
        this.context = context;
    }

    /**
     * Creates the instance and the static UserPrefs together on the first call; later calls return
     * that instance and ignore their context, so the first context passed is the one kept.
     */
    public static AccountLoader getInstance(Context context) {

        if (instance == null) {
            instance = new AccountLoader(context);
            userPrefs = new UserPrefs(context);
        }

        return instance;
    }

    /**
     * Maps the HTTP status of a failed request to a user-facing message for the callback, then
     * records the error in Crashlytics.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // A network response with a body means the server answered with an error status.
            // Otherwise, for example on a timeout where Volley has no network response, or when
            // that response has no body, only the generic server error message is sent.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int responseCode = (error.networkResponse != null) ? error.networkResponse.statusCode : 0;
                // Example: a 503 reply yields ("ERROR", maintenanceMessage), while a status with
                // no branch of its own, such as 401, falls through to serverErrorMessage.
                if (responseCode == 404) {
                    callback.onStatus("ERROR", AppConstants.notFoundMessage);
                } else if (responseCode == 500) {
                    callback.onStatus("ERROR", AppConstants.genericErrorMessage);
                } else if (responseCode == 503) {
                    callback.onStatus("ERROR", AppConstants.maintenanceMessage);
                } else if (responseCode == 504) {
                    callback.onStatus("ERROR", AppConstants.gatewayTimeoutMessage);
                } else {
                    callback.onStatus("ERROR", AppConstants.serverErrorMessage);
                }
                // Only the error's message is logged, and only when logging is enabled; the
                // callback has already been told by this point.
                if (AppConstants.isLoggingEnabled)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                callback.onStatus("ERROR", AppConstants.serverErrorMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onStatus("ERROR", AppConstants.serverErrorMessage);
        }
        // Sits outside the try, so it runs after every branch above; the report joins the masked
        // request text with the Volley error's string form.
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }

    /**
     * Parses the login reply and branches on its statuscode field. A missing key or malformed JSON
     * anywhere in a branch throws into the catch below, which reports ERROR.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Reset before parsing, so notices from an earlier reply never mix with this one; if
            // parsing fails midway, the field can hold a partial list that is not published.
            notices = new ArrayList<>();
            // These three bodies count as no data and are reported as ("ELSE", "Server not
            // Responding!") without parsing.
            if (!response.equals("null") && !response.equals("")  && !response.equals("[]")) {
                JSONObject json = new JSONObject(response);
                // Both fields are required in every reply: statuscode chooses the branch, and
                // status is the text handed to the callback.
                String statusCode = json.getString("statuscode");
                String status = json.getString("status");
                // For SUCCESS, every profile and feature value is read before anything is saved,
                // so a single missing key aborts the branch with nothing stored.
                if (statusCode.equals("SUCCESS")) {

                    // Amounts and flags are kept as the strings the reply holds and are passed to
                    // saveUser as strings.
                    String balance = json.getString("balance");
                    String dmrBalance = json.getString("dmrbalance");
                    String lastLogin = json.getString("lastlogin");
                    String lastActivity = json.getString("lastactivity");
                    String email = json.getString("email");
                    String showAd = json.getString("showad");
                    String addUnitId = json.getString("addunitid");
                    String enableMobile = json.getString("enablemobile");
                    String enableDth = json.getString("enabledth");
                    String enableDataCard = json.getString("enabledatacard");
                    String enablePostpaid = json.getString("enablepostpaid");
                    String enableElectricity = json.getString("enableelectricity");
                    String enableGas = json.getString("enablegas");
                    String enableBroadband = json.getString("enablebroadband");
                    String enableInsurance = json.getString("enableinsurance");
                    String enableMoneyTransferImps = json.getString("enablemoneytransferimps");
                    String enableDthConnection = json.getString("enabledthconnection");
                    String enableBusBooking = json.getString("enablebusbooking");
                    String enableLandline = json.getString("enablelandline");
                    String enableWaterBill = json.getString("enablewaterbill");

                    String enableLoan = json.getString("enableloan");
                    String enableFastag = json.getString("enablefastag");
                    String enableCableTv = json.getString("enablecabletv");
                    String enableClubsAndAssociations = json.getString("enableclubsandassociations");
                    String enableCreditCard = json.getString("enablecreditcard");
                    String enableEducationFees = json.getString("enableeducationfees");
                    String enableHealthInsurance = json.getString("enablehealthinsurance");
                    String enableHospital = json.getString("enablehospital");
                    String enableHousingSociety = json.getString("enablehousingsociety");
                    String enableLifeInsurance = json.getString("enablelifeinsurance");
                    String enableLpgGas = json.getString("enablelpggas");
                    String enableMunicipalServices = json.getString("enablemunicipalservices");
                    String enableMunicipalTaxes = json.getString("enablemunicipaltaxes");
                    String enableMutualFund = json.getString("enablemutualfund");
                    String enableSubscriptionFees = json.getString("enablesubscriptionfees");

                    String firstName = json.getString("firstname");
                    String lastName = json.getString("lastname");
                    String outletName = json.getString("outletname");
                    String dob = json.getString("dob");
                    String role = json.getString("role");
                    String allowAddBalance = json.getString("allowaddbalance");
                    String allowReverseBalance = json.getString("allowreversebalance");
                    String allowRequestPayment = json.getString("allowrequestpayment");
                    String allowUpdatePaymentRequests = json.getString("allowupdatepaymentrequests");
                    String otpStatus = json.getString("otpstatus");
                    // Read only in this branch; a LOGINOTP reply is not required to carry this
                    // key.
                    String apiToken = json.getString("apiToken");
                    String showBackground = json.getString("showbackground");
                    String backgroundImagePath = json.getString("backgroundimagepath");
                    String enableClareImps = json.getString("enableclareimps");
                    String separateDmrBalance = json.getString("separatedmrbalance");
                    String iconPath = json.getString("iconpath");
                    String enableMembers = json.getString("enablemembers");
                    String aadhaarNumber = json.getString("aadhaarnumber");
                    String panCard = json.getString("pancard");
                    String gstin = json.getString("gstin");
                    String isAadharVerified = json.getString("isaadharverified");
                    String isPanCardVerified = json.getString("ispancardverified");
                    String isGstinVerified = json.getString("isgstinverified");
                    String aadhaarFilePath = json.getString("aadhaarfilepath");
                    String panCardFilePath = json.getString("pancardfilepath");
                    String validateAadharAndPan = json.getString("validateaadharandpan");
                    // Not taken from the reply; always stored as an empty string.
                    String newPinCode = "";
                    String showCustomerMobileInElectricity = json.getString("showcustomermobileinelectricity");
                    String enableTranservedMr = json.getString("enabletranservedmr");

                    String downlineMasterDistPackage = json.getString("downlinemasterdistpackage");
                    String downlineDistributorPackage = json.getString("downlinedistributorpackage");
                    String downlineRetailerPackage = json.getString("downlineretailerpackage");

                    String enableEkoImps = json.getString("enableekoimps");

                    String allowCreateVendor = json.getString("allowcreatevendor");
                    String allowCreateDealer = json.getString("allowcreatedealer");
                    String allowCreateMDealer = json.getString("allowcreatemdealer");
                    String allowCreateSDealer = json.getString("allowcreatesdealer");

                    String saleTarget = json.getString("saletarget");
                    String totalSales = json.getString("totalsales");
                    String remainingTarget = json.getString("remainingtarget");
                    String totalSuccess = json.getString("totalsuccess");
                    String totalFailed = json.getString("totalfailed");
                    String totalPending = json.getString("totalpending");
                    String totalRefund = json.getString("totalrefund");
                    String enableInstantPayDmr = json.getString("enableinstantpaydmr");
                    String enableMPlan = json.getString("enablemplan");

                    String enablePg = json.getString("enablepg");
                    String pgMinAmt = json.getString("pgminamt");
                    String pgMaxAmt = json.getString("pgmaxamt");

                    String enablePgMain = json.getString("enablepgmain");
                    String enablePgDmr = json.getString("enablepgdmr");
                    String razorpayKey = json.getString("razorpay_key");
                    String razorpayKeyDmr = json.getString("razorpay_key_dmr");

                    String enableAeps = json.getString("enableaeps");
                    String enableAepsSettlement = json.getString("enableaepssettlement");
                    String enableUpiNative = json.getString("enableupinative");
                    String enableScanToPay = json.getString("enablescantopay");
                    String enableKyc = json.getString("enablekyc");
                    String kycStatus = json.getString("kycstatus");
                    String kycRemark = json.getString("kycremark");

                    // Defaults used when kyc is absent or JSON null, so saveUser then receives
                    // empty strings for all seven of these values.
                    String kycAadhaarNumber = "";
                    String kycPanCard = "";
                    String kycAadhaarFilePath = "";
                    String kycAadhaarFile2Path = "";
                    String kycPanCardFilePath = "";
                    String kycProfilePicturePath = "";
                    String kycShopPicturePath = "";
                    // kyc may be missing or JSON null. Android's getString turns a JSON null into
                    // the text "null", which is why the value is compared with that string before
                    // getJSONObject is called.
                    if (json.has("kyc")) {
                        String kyc = json.getString("kyc");
                        if (!kyc.equals("null")) {
                            JSONObject jsonObjectKyc = json.getJSONObject("kyc");

                            kycAadhaarNumber = jsonObjectKyc.getString("aadhaarnumber");
                            kycPanCard = jsonObjectKyc.getString("pancard");
                            kycAadhaarFilePath = jsonObjectKyc.getString("aadhaarfilepath");
                            kycAadhaarFile2Path = jsonObjectKyc.getString("aadhaarfile2path");
                            kycPanCardFilePath = jsonObjectKyc.getString("pancardfilepath");
                            kycProfilePicturePath = jsonObjectKyc.getString("profilepicturepath");
                            kycShopPicturePath = jsonObjectKyc.getString("shoppicturepath");
                        }
                    }

                    // Unlike kyc, notices has no presence check, so a reply without it throws into
                    // the catch; every element must have message and type.
                    JSONArray jsonArray = json.getJSONArray("notices");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonNotice = jsonArray.getJSONObject(i);
                        NoticeItem noticeItem = new NoticeItem();
                        noticeItem.setMessage(jsonNotice.getString("message"));
                        noticeItem.setType(jsonNotice.getString("type"));
                        notices.add(noticeItem);
                    }

                    // Defaults stored when lastrecharge is JSON null: empty name, number and
                    // status, "0.0" as the amount and the text "null" as the timestamp.
                    String lastRcgName = "";
                    String lastRcgNumber = "";
                    String lastRcgAmount = "0.0";
                    String lastRcgTimestamp = "null";
                    String lastRcgStatus = "";
                    // Not guarded by has, so the lastrecharge key must be present even when its
                    // value is null.
                    if (!json.getString("lastrecharge").equals("null")) {
                        JSONObject lastRcgObj = json.getJSONObject("lastrecharge");
                        lastRcgName = lastRcgObj.getString("providername");
                        lastRcgNumber = lastRcgObj.getString("mn");
                        lastRcgAmount = lastRcgObj.getString("amt");
                        lastRcgTimestamp = lastRcgObj.getString("timestamp");
                        lastRcgStatus = lastRcgObj.getString("status");
                    }

                    // Only an otpstatus of exactly "false" saves the profile and notifies the
                    // caller; any other value in a SUCCESS reply ends the method with nothing
                    // saved and no callback.
                    if (otpStatus.equals("false")) {
                        // Arguments are positional and nearly all are strings, so their order must
                        // match saveUser's parameter list exactly. Here the second argument is
                        // loginStatus from login and the eleventh is the reply's apiToken.
                        userPrefs.saveUser(context, loginStatus, mobile, password, balance, lastLogin, lastActivity, email, showAd, addUnitId
                                , apiToken, "hi", firstName, lastName, outletName, enableMobile, enablePostpaid, enableDth
                                , enableDataCard, enableElectricity, enableGas, enableBroadband, enableInsurance, enableMoneyTransferImps
                                , enableDthConnection, enableBusBooking, enableLandline, enableWaterBill, dob, role, lastRcgName, lastRcgNumber
                                , lastRcgAmount, lastRcgTimestamp, lastRcgStatus, allowAddBalance, allowReverseBalance, allowRequestPayment, allowUpdatePaymentRequests
                                , showBackground, backgroundImagePath, enableClareImps, separateDmrBalance, dmrBalance
                                , iconPath, enableMembers, aadhaarNumber, panCard, gstin, isAadharVerified, isPanCardVerified
                                , isGstinVerified, aadhaarFilePath, panCardFilePath, validateAadharAndPan, newPinCode
                                , showCustomerMobileInElectricity, enableTranservedMr, downlineMasterDistPackage, downlineDistributorPackage
                                , downlineRetailerPackage, allowCreateVendor, allowCreateDealer, allowCreateMDealer, allowCreateSDealer
                                , enableInstantPayDmr, enableEkoImps, kycAadhaarNumber, kycPanCard, kycAadhaarFilePath, kycAadhaarFile2Path
                                , kycPanCardFilePath, kycProfilePicturePath, kycShopPicturePath, enableKyc, kycStatus,
                                kycRemark, enableMPlan, saleTarget, totalSales,
                                remainingTarget, totalSuccess, totalFailed, totalPending, totalRefund,
                                pgMinAmt, pgMaxAmt, enablePg, enableAeps, enableAepsSettlement, enablePgMain, enablePgDmr,
                                razorpayKey, razorpayKeyDmr, enableUpiNative, enableScanToPay, enableLoan, enableFastag,
                                enableCableTv, enableClubsAndAssociations, enableCreditCard, enableEducationFees,
                                enableHealthInsurance, enableHospital, enableHousingSociety, enableLifeInsurance,
                                enableLpgGas, enableMunicipalServices, enableMunicipalTaxes,enableMutualFund, enableSubscriptionFees);

                        // Notices are published to AppState and saved before the callback, so a
                        // caller reacting to the status already sees them.
                        AppState.notices = notices;

                        userPrefs.saveNotices(notices);
                        // Passes the server's own code and text through, so the caller receives
                        // ("SUCCESS", status).
                        callback.onStatus(statusCode, status);
                    }

                } else if (statusCode.equals("LOGINOTP")) {
                    // For LOGINOTP, the same fields are read as for SUCCESS except apiToken, with
                    // the same rule that any missing key aborts the branch.
                    String balance = json.getString("balance");
                    String dmrBalance = json.getString("dmrbalance");
                    String lastLogin = json.getString("lastlogin");
                    String lastActivity = json.getString("lastactivity");
                    String email = json.getString("email");
                    String showAd = json.getString("showad");
                    String addUnitId = json.getString("addunitid");
                    String enableMobile = json.getString("enablemobile");
                    String enableDth = json.getString("enabledth");
                    String enableDataCard = json.getString("enabledatacard");
                    String enablePostpaid = json.getString("enablepostpaid");
                    String enableElectricity = json.getString("enableelectricity");
                    String enableGas = json.getString("enablegas");
                    String enableBroadband = json.getString("enablebroadband");
                    String enableInsurance = json.getString("enableinsurance");
                    String enableMoneyTransferImps = json.getString("enablemoneytransferimps");
                    String enableDthConnection = json.getString("enabledthconnection");
                    String enableBusBooking = json.getString("enablebusbooking");
                    String enableLandline = json.getString("enablelandline");
                    String enableWaterBill = json.getString("enablewaterbill");
                    String enableLoan = json.getString("enableloan");
                    String enableFastag = json.getString("enablefastag");
                    String enableCableTv = json.getString("enablecabletv");
                    String enableClubsAndAssociations = json.getString("enableclubsandassociations");
                    String enableCreditCard = json.getString("enablecreditcard");
                    String enableEducationFees = json.getString("enableeducationfees");
                    String enableHealthInsurance = json.getString("enablehealthinsurance");
                    String enableHospital = json.getString("enablehospital");
                    String enableHousingSociety = json.getString("enablehousingsociety");
                    String enableLifeInsurance = json.getString("enablelifeinsurance");
                    String enableLpgGas = json.getString("enablelpggas");
                    String enableMunicipalServices = json.getString("enablemunicipalservices");
                    String enableMunicipalTaxes = json.getString("enablemunicipaltaxes");
                    String enableMutualFund = json.getString("enablemutualfund");
                    String enableSubscriptionFees = json.getString("enablesubscriptionfees");

                    String firstName = json.getString("firstname");
                    String lastName = json.getString("lastname");
                    String outletName = json.getString("outletname");
                    String dob = json.getString("dob");
                    String role = json.getString("role");
                    String allowAddBalance = json.getString("allowaddbalance");
                    String allowReverseBalance = json.getString("allowreversebalance");
                    String allowRequestPayment = json.getString("allowrequestpayment");
                    String allowUpdatePaymentRequests = json.getString("allowupdatepaymentrequests");
                    // Decides below whether this reply is saved; unlike SUCCESS, the value
                    // required here is "true".
                    String otpStatus = json.getString("otpstatus");
                    String showBackground = json.getString("showbackground");
                    String backgroundImagePath = json.getString("backgroundimagepath");
                    String enableClareImps = json.getString("enableclareimps");
                    String separateDmrBalance = json.getString("separatedmrbalance");
                    String iconPath = json.getString("iconpath");
                    String enableMembers = json.getString("enablemembers");
                    String aadhaarNumber = json.getString("aadhaarnumber");
                    String panCard = json.getString("pancard");
                    String gstin = json.getString("gstin");
                    String isAadharVerified = json.getString("isaadharverified");
                    String isPanCardVerified = json.getString("ispancardverified");
                    String isGstinVerified = json.getString("isgstinverified");
                    String aadhaarFilePath = json.getString("aadhaarfilepath");
                    String panCardFilePath = json.getString("pancardfilepath");
                    String validateAadharAndPan = json.getString("validateaadharandpan");
                    String newPinCode = "";
                    String showCustomerMobileInElectricity = json.getString("showcustomermobileinelectricity");
                    String enableTranservedMr = json.getString("enabletranservedmr");

                    String downlineMasterDistPackage = json.getString("downlinemasterdistpackage");
                    String downlineDistributorPackage = json.getString("downlinedistributorpackage");
                    String downlineRetailerPackage = json.getString("downlineretailerpackage");

                    String enableEkoImps = json.getString("enableekoimps");

                    String allowCreateVendor = json.getString("allowcreatevendor");
                    String allowCreateDealer = json.getString("allowcreatedealer");
                    String allowCreateMDealer = json.getString("allowcreatemdealer");
                    String allowCreateSDealer = json.getString("allowcreatesdealer");

                    String saleTarget = json.getString("saletarget");
                    String totalSales = json.getString("totalsales");
                    String remainingTarget = json.getString("remainingtarget");
                    String totalSuccess = json.getString("totalsuccess");
                    String totalFailed = json.getString("totalfailed");
                    String totalPending = json.getString("totalpending");
                    String totalRefund = json.getString("totalrefund");
                    String enableInstantPayDmr = json.getString("enableinstantpaydmr");
                    String enableMPlan = json.getString("enablemplan");

                    String enablePg = json.getString("enablepg");
                    String pgMinAmt = json.getString("pgminamt");
                    String pgMaxAmt = json.getString("pgmaxamt");

                    String enablePgMain = json.getString("enablepgmain");
                    String enablePgDmr = json.getString("enablepgdmr");
                    String razorpayKey = json.getString("razorpay_key");
                    String razorpayKeyDmr = json.getString("razorpay_key_dmr");

                    String enableAeps = json.getString("enableaeps");
                    String enableAepsSettlement = json.getString("enableaepssettlement");
                    String enableUpiNative = json.getString("enableupinative");
                    String enableScanToPay = json.getString("enablescantopay");

                    String enableKyc = json.getString("enablekyc");
                    String kycStatus = json.getString("kycstatus");
                    String kycRemark = json.getString("kycremark");

                    // Same kyc defaults and null handling as in the SUCCESS branch.
                    String kycAadhaarNumber = "";
                    String kycPanCard = "";
                    String kycAadhaarFilePath = "";
                    String kycAadhaarFile2Path = "";
                    String kycPanCardFilePath = "";
                    String kycProfilePicturePath = "";
                    String kycShopPicturePath = "";
                    if (json.has("kyc")) {
                        String kyc = json.getString("kyc");
                        if (!kyc.equals("null")) {
                            JSONObject jsonObjectKyc = json.getJSONObject("kyc");

                            kycAadhaarNumber = jsonObjectKyc.getString("aadhaarnumber");
                            kycPanCard = jsonObjectKyc.getString("pancard");
                            kycAadhaarFilePath = jsonObjectKyc.getString("aadhaarfilepath");
                            kycAadhaarFile2Path = jsonObjectKyc.getString("aadhaarfile2path");
                            kycPanCardFilePath = jsonObjectKyc.getString("pancardfilepath");
                            kycProfilePicturePath = jsonObjectKyc.getString("profilepicturepath");
                            kycShopPicturePath = jsonObjectKyc.getString("shoppicturepath");

                        }
                    }

                    // Notices are parsed as before; a missing notices key again throws into the
                    // catch.
                    JSONArray jsonArray = json.getJSONArray("notices");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonNotice = jsonArray.getJSONObject(i);
                        NoticeItem noticeItem = new NoticeItem();
                        noticeItem.setMessage(jsonNotice.getString("message"));
                        noticeItem.setType(jsonNotice.getString("type"));
                        notices.add(noticeItem);
                    }

                    // Same lastrecharge defaults and presence rule as in the SUCCESS branch.
                    String lastRcgName = "";
                    String lastRcgNumber = "";
                    String lastRcgAmount = "0.0";
                    String lastRcgTimestamp = "null";
                    String lastRcgStatus = "";
                    if (!json.getString("lastrecharge").equals("null")) {
                        JSONObject lastRcgObj = json.getJSONObject("lastrecharge");
                        lastRcgName = lastRcgObj.getString("providername");
                        lastRcgNumber = lastRcgObj.getString("mn");
                        lastRcgAmount = lastRcgObj.getString("amt");
                        lastRcgTimestamp = lastRcgObj.getString("timestamp");
                        lastRcgStatus = lastRcgObj.getString("status");
                    }
                    // Only otpstatus "true" saves anything here; any other value leaves nothing
                    // saved and no callback.
                    if (otpStatus.equals("true")) {
                        // Passes "logout" where SUCCESS passes loginStatus, and "0" where it
                        // passes apiToken. So while the OTP step is pending, the stored user is
                        // not marked logged in, whatever flag login received.
                        userPrefs.saveUser(context, "logout", mobile, password, balance, lastLogin, lastActivity, email, showAd, addUnitId
                                , "0", "hi", firstName, lastName, outletName, enableMobile, enablePostpaid, enableDth
                                , enableDataCard, enableElectricity, enableGas, enableBroadband, enableInsurance, enableMoneyTransferImps
                                , enableDthConnection, enableBusBooking, enableLandline, enableWaterBill, dob, role, lastRcgName, lastRcgNumber
                                , lastRcgAmount, lastRcgTimestamp, lastRcgStatus, allowAddBalance, allowReverseBalance, allowRequestPayment, allowUpdatePaymentRequests
                                , showBackground, backgroundImagePath, enableClareImps, separateDmrBalance, dmrBalance
                                , iconPath, enableMembers, aadhaarNumber, panCard, gstin, isAadharVerified, isPanCardVerified
                                , isGstinVerified, aadhaarFilePath, panCardFilePath, validateAadharAndPan, newPinCode
                                , showCustomerMobileInElectricity, enableTranservedMr, downlineMasterDistPackage, downlineDistributorPackage
                                , downlineRetailerPackage, allowCreateVendor, allowCreateDealer, allowCreateMDealer, allowCreateSDealer, enableInstantPayDmr, enableEkoImps
                                , kycAadhaarNumber, kycPanCard, kycAadhaarFilePath, kycAadhaarFile2Path
                                , kycPanCardFilePath, kycProfilePicturePath, kycShopPicturePath, enableKyc, kycStatus
                                , kycRemark,
                                enableMPlan, saleTarget, totalSales, remainingTarget, totalSuccess, totalFailed, totalPending, totalRefund,
                                pgMinAmt, pgMaxAmt, enablePg, enableAeps, enableAepsSettlement, enablePgMain, enablePgDmr, razorpayKey,
                                razorpayKeyDmr, enableUpiNative, enableScanToPay, enableLoan, enableFastag,
                                enableCableTv, enableClubsAndAssociations, enableCreditCard, enableEducationFees,
                                enableHealthInsurance, enableHospital, enableHousingSociety, enableLifeInsurance,
                                enableLpgGas, enableMunicipalServices, enableMunicipalTaxes,enableMutualFund, enableSubscriptionFees);

                        // Same order as in SUCCESS: AppState and saved notices first, then the
                        // callback with ("LOGINOTP", status).
                        AppState.notices = notices;
                        userPrefs.saveNotices(notices);
                        callback.onStatus(statusCode, status);
                    }

                } else if (statusCode.equals("FAILED")) {
                    // A FAILED reply saves nothing and passes the server's code and message to the
                    // caller unchanged.
                    callback.onStatus(statusCode, status);
                } else {
                    // Any other statuscode is reported to the caller as "ERROR", but it keeps the
                    // server's own status text as the message.
                    callback.onStatus("ERROR", status);
                }
            } else {
                callback.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            // Reached on any JSON error from a missing key or wrong type, and on anything thrown
            // while saving; the caller gets a fixed message instead of the server's.
            callback.onStatus("ERROR", "Something wrong happening!!!");
            // The response carries the API token, so only the request is reported
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest));
            if (AppConstants.isLoggingEnabled) {
                Log.e(TAG, e.toString());
            }
        }
        // Runs after every reply, including failed parses, and logs only that a reply arrived, not
        // its body.
        if (AppConstants.isLoggingEnabled)
        Log.e(TAG, "Response received");
    }

    /**
     * Stores the caller's callback and credentials before queuing, because the reply handlers read
     * them from these fields. The request is built by FormRequest from url and params, with this
     * object as both listeners.
     */
    public void login(StatusCallback callback, String mobile, String password, boolean loggedIn, String url, Map<String, String> params) {
        // Adds the app version to the caller's own map, so the caller's params also gain this
        // entry and it appears in the logged request text.
        params.put(AppConstants.versionKey, AppConstants.appVersion);
        this.callback = callback;
        this.mobile = mobile;
        this.password = password;
        this.loggedIn = loggedIn;
        // Example: loggedIn true stores "login", which a later SUCCESS reply saves as the user's
        // state.
        this.loginStatus = loggedIn ? "login" : "logout";

        Request<String> requestObject = new FormRequest(url, params, this, this);

        if (AppConstants.isLoggingEnabled)
        Log.e(TAG, describeRequest(url, params));
        // Computed after password is assigned above, so describeRequest masks this login's
        // password rather than the previous one.
        lastRequest = describeRequest(url, params);
        // 300 s timeout, one retry, no backoff growth
        requestObject.setRetryPolicy(new DefaultRetryPolicy(300000,
        1, 1.0f));
        // Only queues the request; the result arrives later through onResponse or onErrorResponse
        // on this object.
        requestQueue.add(requestObject);
    }

    /**
     * Returns url followed by the params map's text, with any value equal to the current password
     * replaced by "****". Example: url "u", params {mobile=555, pin=abc} and password "abc" give
     * "u{mobile=555, pin=****}". Matching is by value, so any other field equal to the password is
     * masked too; a null or empty password masks nothing.
     */
    private String describeRequest(String url, Map<String, String> params) {
        // Masks a LinkedHashMap copy so the map given to FormRequest keeps its real values, while
        // the text keeps the source map's iteration order.
        Map<String, String> shown = new LinkedHashMap<>(params);
        for (Map.Entry<String, String> entry : shown.entrySet()) {
            if (password != null && !password.isEmpty() && password.equals(entry.getValue())) {
                entry.setValue("****");
            }
        }
        return url + shown.toString();
    }
}
