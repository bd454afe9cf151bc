/*
 * Turns a signed-in user's details and the notice list into string entries of one private
 * preferences file. saveUser writes every profile value in a single editor batch, and saveNotices
 * serialises the whole notice list to one JSON text under "notices". Both finish with apply(), so
 * readers in the same process see the new values at once, while the disk write happens in the
 * background and reports no failure. The two methods write different keys, so saving one leaves
 * the other's entries as they were.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConstants;
import app.model.NoticeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Keeps the signed-in user and the notices in the app's SharedPreferences, named by
 * AppConstants.sessionKey, one key per value: AppConstants' key names where one exists, the
 * server's field names otherwise, those of kyc and lastrecharge prefixed with the object's name.
 */
public class UserPrefs {
    /**
     * Android returns the same SharedPreferences object for the same file name within a process,
     * so separate UserPrefs instances, and the test's own getSharedPreferences call, all see one
     * set of values.
     */
    private final SharedPreferences prefs;

    public UserPrefs(Context context) {
        // MODE_PRIVATE keeps the file to this app; LoginActivityTest opens it with the same name
        // and mode to check what was saved.
        prefs = context.getSharedPreferences(AppConstants.sessionKey, Context.MODE_PRIVATE);
    }

    /**
     * Every argument is a String bound by position, so swapping two neighbouring arguments still
     * compiles and silently files each value under the other's key; keep the parameter order and
     * the order of the putString calls below matched when adding or removing a value. A null
     * argument removes that key rather than storing anything, since SharedPreferences treats
     * putString with a null value as remove. A key written by an earlier call and not listed here
     * stays in the file untouched, because the editor only adds, replaces or removes the keys it
     * is given.
     */
    public void saveUser(Context context, String loginStatus, String mobile, String password, String balance,
            String lastLogin, String lastActivity, String email, String showAd, String addUnitId,
            String apiToken, String language, String firstName, String lastName, String outletName,
            String enableMobile, String enablePostpaid, String enableDth, String enableDataCard,
            String enableElectricity, String enableGas, String enableBroadband, String enableInsurance,
            String enableMoneyTransferImps, String enableDthConnection, String enableBusBooking,
            String enableLandline, String enableWaterBill, String dob, String role, String lastRcgName,
            String lastRcgNumber, String lastRcgAmount, String lastRcgTimestamp, String lastRcgStatus,
            String allowAddBalance, String allowReverseBalance, String allowRequestPayment,
            String allowUpdatePaymentRequests, String showBackground, String backgroundImagePath,
            String enableClareImps, String separateDmrBalance, String dmrBalance, String iconPath,
            String enableMembers, String aadhaarNumber, String panCard, String gstin,
            String isAadharVerified, String isPanCardVerified, String isGstinVerified,
            String aadhaarFilePath, String panCardFilePath, String validateAadharAndPan, String newPinCode,
            String showCustomerMobileInElectricity, String enableTranservedMr,
            String downlineMasterDistPackage, String downlineDistributorPackage,
            String downlineRetailerPackage, String allowCreateVendor, String allowCreateDealer,
            String allowCreateMDealer, String allowCreateSDealer, String enableInstantPayDmr,
            String enableEkoImps, String kycAadhaarNumber, String kycPanCard, String kycAadhaarFilePath,
            String kycAadhaarFile2Path, String kycPanCardFilePath, String kycProfilePicturePath,
            String kycShopPicturePath, String enableKyc, String kycStatus, String kycRemark,
            String enableMPlan, String saleTarget, String totalSales, String remainingTarget,
            String totalSuccess, String totalFailed, String totalPending, String totalRefund,
            String pgMinAmt, String pgMaxAmt, String enablePg, String enableAeps,
            String enableAepsSettlement, String enablePgMain, String enablePgDmr, String razorpayKey,
            String razorpayKeyDmr, String enableUpiNative, String enableScanToPay, String enableLoan,
            String enableFastag, String enableCableTv, String enableClubsAndAssociations,
            String enableCreditCard, String enableEducationFees, String enableHealthInsurance,
            String enableHospital, String enableHousingSociety, String enableLifeInsurance,
            String enableLpgGas, String enableMunicipalServices, String enableMunicipalTaxes,
            String enableMutualFund, String enableSubscriptionFees) {
        // All values go into one Editor and are applied together as one change rather than one
        // write per key. Keys fall into three groups. First, AppConstants' numberKey,
        // firstNameKey, lastNameKey and roleKey, which readers must look up through the same
        // constants. Second, the server's own field names with their case and underscores kept, as
        // in "apiToken" and "razorpay_key"; keys are case-sensitive, so these cannot be
        // lower-cased. Third, the fields of the server's kyc and lastrecharge objects, each stored
        // as the object's name followed by the field name. LoginActivityTest checks every string
        // field of the account file against these names, so renaming a key breaks that test.
        prefs.edit()
                .putString("loginstatus", loginStatus)
                .putString(AppConstants.numberKey, mobile)
                .putString("password", password)
                .putString("balance", balance)
                .putString("lastlogin", lastLogin)
                .putString("lastactivity", lastActivity)
                .putString("email", email)
                .putString("showad", showAd)
                .putString("addunitid", addUnitId)
                .putString("apiToken", apiToken)
                .putString("language", language)
                .putString(AppConstants.firstNameKey, firstName)
                .putString(AppConstants.lastNameKey, lastName)
                .putString("outletname", outletName)
                .putString("enablemobile", enableMobile)
                .putString("enablepostpaid", enablePostpaid)
                .putString("enabledth", enableDth)
                .putString("enabledatacard", enableDataCard)
                .putString("enableelectricity", enableElectricity)
                .putString("enablegas", enableGas)
                .putString("enablebroadband", enableBroadband)
                .putString("enableinsurance", enableInsurance)
                .putString("enablemoneytransferimps", enableMoneyTransferImps)
                .putString("enabledthconnection", enableDthConnection)
                .putString("enablebusbooking", enableBusBooking)
                .putString("enablelandline", enableLandline)
                .putString("enablewaterbill", enableWaterBill)
                .putString("dob", dob)
                .putString(AppConstants.roleKey, role)
                .putString("lastrechargeprovidername", lastRcgName)
                .putString("lastrechargemn", lastRcgNumber)
                .putString("lastrechargeamt", lastRcgAmount)
                .putString("lastrechargetimestamp", lastRcgTimestamp)
                .putString("lastrechargestatus", lastRcgStatus)
                .putString("allowaddbalance", allowAddBalance)
                .putString("allowreversebalance", allowReverseBalance)
                .putString("allowrequestpayment", allowRequestPayment)
                .putString("allowupdatepaymentrequests", allowUpdatePaymentRequests)
                .putString("showbackground", showBackground)
                .putString("backgroundimagepath", backgroundImagePath)
                .putString("enableclareimps", enableClareImps)
                .putString("separatedmrbalance", separateDmrBalance)
                .putString("dmrbalance", dmrBalance)
                .putString("iconpath", iconPath)
                .putString("enablemembers", enableMembers)
                .putString("aadhaarnumber", aadhaarNumber)
                .putString("pancard", panCard)
                .putString("gstin", gstin)
                .putString("isaadharverified", isAadharVerified)
                .putString("ispancardverified", isPanCardVerified)
                .putString("isgstinverified", isGstinVerified)
                .putString("aadhaarfilepath", aadhaarFilePath)
                .putString("pancardfilepath", panCardFilePath)
                .putString("validateaadharandpan", validateAadharAndPan)
                .putString("newpincode", newPinCode)
                .putString("showcustomermobileinelectricity", showCustomerMobileInElectricity)
                .putString("enabletranservedmr", enableTranservedMr)
                .putString("downlinemasterdistpackage", downlineMasterDistPackage)
                .putString("downlinedistributorpackage", downlineDistributorPackage)
                .putString("downlineretailerpackage", downlineRetailerPackage)
                .putString("allowcreatevendor", allowCreateVendor)
                .putString("allowcreatedealer", allowCreateDealer)
                .putString("allowcreatemdealer", allowCreateMDealer)
                .putString("allowcreatesdealer", allowCreateSDealer)
                .putString("enableinstantpaydmr", enableInstantPayDmr)
                .putString("enableekoimps", enableEkoImps)
                .putString("kycaadhaarnumber", kycAadhaarNumber)
                .putString("kycpancard", kycPanCard)
                .putString("kycaadhaarfilepath", kycAadhaarFilePath)
                .putString("kycaadhaarfile2path", kycAadhaarFile2Path)
                .putString("kycpancardfilepath", kycPanCardFilePath)
                .putString("kycprofilepicturepath", kycProfilePicturePath)
                .putString("kycshoppicturepath", kycShopPicturePath)
                .putString("enablekyc", enableKyc)
                .putString("kycstatus", kycStatus)
                .putString("kycremark", kycRemark)
                .putString("enablemplan", enableMPlan)
                .putString("saletarget", saleTarget)
                .putString("totalsales", totalSales)
                .putString("remainingtarget", remainingTarget)
                .putString("totalsuccess", totalSuccess)
                .putString("totalfailed", totalFailed)
                .putString("totalpending", totalPending)
                .putString("totalrefund", totalRefund)
                .putString("pgminamt", pgMinAmt)
                .putString("pgmaxamt", pgMaxAmt)
                .putString("enablepg", enablePg)
                .putString("enableaeps", enableAeps)
                .putString("enableaepssettlement", enableAepsSettlement)
                .putString("enablepgmain", enablePgMain)
                .putString("enablepgdmr", enablePgDmr)
                .putString("razorpay_key", razorpayKey)
                .putString("razorpay_key_dmr", razorpayKeyDmr)
                .putString("enableupinative", enableUpiNative)
                .putString("enablescantopay", enableScanToPay)
                .putString("enableloan", enableLoan)
                .putString("enablefastag", enableFastag)
                .putString("enablecabletv", enableCableTv)
                .putString("enableclubsandassociations", enableClubsAndAssociations)
                .putString("enablecreditcard", enableCreditCard)
                .putString("enableeducationfees", enableEducationFees)
                .putString("enablehealthinsurance", enableHealthInsurance)
                .putString("enablehospital", enableHospital)
                .putString("enablehousingsociety", enableHousingSociety)
                .putString("enablelifeinsurance", enableLifeInsurance)
                .putString("enablelpggas", enableLpgGas)
                .putString("enablemunicipalservices", enableMunicipalServices)
                .putString("enablemunicipaltaxes", enableMunicipalTaxes)
                .putString("enablemutualfund", enableMutualFund)
                .putString("enablesubscriptionfees", enableSubscriptionFees)
                .apply();
    }

    /**
     * Builds a JSON array with one object per notice, in list order, and stores its text under
     * "notices", replacing any earlier list. An empty list stores "[]". A null list throws a
     * NullPointerException in the loop, before anything is written.
     */
    public void saveNotices(List<NoticeItem> notices) throws JSONException {
        JSONArray array = new JSONArray();
        for (NoticeItem notice : notices) {
            // org.json's put drops a key whose value is null, so a notice with no message is
            // stored as an object holding only "type", and readers of this text may find a key
            // missing.
            array.put(new JSONObject().put("message", notice.getMessage()).put("type", notice.getType()));
        }
        // For example, two notices become a two-element array whose element 1 holds the second
        // notice's message and type; LoginActivityTest reads element 1's "type" back from this
        // string.
        prefs.edit().putString("notices", array.toString()).apply();
    }
}
