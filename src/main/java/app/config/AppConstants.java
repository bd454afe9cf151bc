/*
 * Collects the app's shared settings as public static fields of one class: addresses on its own
 * server, request and response key names, status codes, display text, colours, and a few slots for
 * handlers and helpers. Server addresses are joined from siteUrl through base fields such as
 * apiBaseUrl, siteBaseUrl and the per-service bases. Java runs these initializers once, top to
 * bottom, when the class is first used. Most fields are not final, so any code may reassign them.
 * A derived address copies its base when it is built, so reassigning a base later leaves existing
 * addresses unchanged.
 */
package app.config;

import android.content.Context;

import app.core.network.RequestHandler;
import app.core.network.ResponseHandler;
import app.core.network.SettingsHolder;
import app.core.service.plan.PlanHelper;
import app.core.util.lookup.LookupHelper;
import app.core.web.WebHelper;

/**
 * Static initializers run in declaration order, so a field may read another by simple name only if
 * that field is declared above it; Java rejects the reverse at compile time. Qualified reads such
 * as AppConstants.x are not checked this way, and if the field sits below, they see its default
 * value.
 */
public class AppConstants {

    // <editor-fold desc="App General">
    public static String companyCode = "RECHARGECOM";
    /**
     * siteUrl is the root of every server address in this class and has no trailing slash. The /ws
     * bases below add their own leading "/", while siteBaseUrl adds one trailing "/" for paths
     * written without a leading slash. siteOrigin and allowedHost repeat this root, or its host,
     * as separate literals, so they do not follow changes to this field.
     */
    public static String siteUrl = "https://www.topupservice.example";
    /**
     * Endpoint fields append a path to this base. For example, loginUrl becomes siteUrl +
     * "/ws/mobile/v5" + "/login", giving "<siteUrl>/ws/mobile/v5/login".
     */
    public static String apiBaseUrl = siteUrl + "/ws/mobile/v5";
    public static String dthBaseUrl = siteUrl + "/ws/dthcon";
    public static String dmrBaseUrl = siteUrl + "/ws/dmrSPaisa";
    public static String dmtBaseUrl = siteUrl + "/ws/dmt";
    /**
     * This path has no leading slash but does have a trailing one, so it only forms a valid
     * address after siteBaseUrl. For example, "<siteUrl>/" + "ws/rbldmr/" + "Login" gives
     * "<siteUrl>/ws/rbldmr/Login".
     */
    public static String rblDmrPath = "ws/rbldmr/";
    public static String siteBaseUrl = siteUrl + "/";
    public static String viewBillUrl = siteUrl + "/ws/viewbill";
    /**
     * Both extensions include the dot, so they are appended straight after a base file name.
     */
    public static String pngExtension = ".png", jpgExtension = ".jpg";
    public static String notFoundMessage = "The requested resource could not be found but may be available in the future.";
    public static String genericErrorMessage = "A generic error message, given when an unexpected condition was encountered and no more specific message is suitable";
    /**
     * The text embeds the same "<br/>" markup as lineBreakHtml. It only shows as separate lines
     * when displayed through something that renders HTML; otherwise the tags appear literally.
     */
    public static String maintenanceMessage = "We’ll be back soon!<br/>" + "Sorry for the inconvenience as we’re performing some maintenance at the moment. We’ll be back online shortly!<br/>" + "— Dev Team<br/>";
    public static String gatewayTimeoutMessage = "The server was acting as a gateway or proxy and did not receive a timely response from the upstream server.";
    public static String serverErrorMessage = "Internal Server Error";
    public static int minRetryCount = 0;
    public static String uploadDirErrorMessage = "Oops! Failed create  Android File Upload directory";
    public static String logoutAction = "logout";
    /**
     * The success code is the two-character string "00", so it must be compared with
     * String.equals. "0" and the integer 0 do not match it.
     */
    public static String successCode = "00";
    public static String pleaseWaitMessage = "please wait...";
    public static String versionPrefix = "Version ";
    /**
     * The four status words are upper case, and String.equals is case-sensitive, so "Success" does
     * not equal statusSuccess.
     */
    public static String statusSuccess = "SUCCESS", statusPending = "PENDING", statusRefund = "REFUND", statusFailed = "FAILED";
    /**
     * Unassigned static booleans start as false, so logging stays off, and isLoaded stays false,
     * until other code sets them.
     */
    public static boolean isLoggingEnabled;
    public static boolean isLoaded;
    public static String lineBreakHtml = "<br/>";
    /**
     * This field holds the four-letter text "null". It is not a null reference, so
     * equals(nullString) only matches that text.
     */
    public static String nullString = "null";
    /**
     * Starts as null and keeps whatever value other code assigns.
     */
    public static String cachedBaseUrl;
    public static boolean isEnabledFlag = true;
    public static boolean isDisabledFlag = false;
    /**
     * These two fields sit below apiBaseUrl because they read it by simple name. For example,
     * rechargeUrl is "<siteUrl>/ws/mobile/v5/recharge".
     */
    public static String operatorsUrl = apiBaseUrl + "/operators", rechargeUrl = apiBaseUrl + "/recharge";
    /**
     * The prefix ends with a space so an amount can be appended directly: rupeePrefix + "100"
     * gives "₹ 100".
     */
    public static String rupeePrefix = "₹ ";
    public static String dmrPrefix = "DMR ";
    /**
     * The label ends with rupeePrefix, so callers append only the amount.
     */
    public static String cardBalanceLabel = "\uf0d6 Card Balance " + rupeePrefix;
    public static String transferLimitAvailableLabel = "\uf283 Transfer Limit Available " + rupeePrefix;
    /**
     * The rupee prefix is copied into this text when the class is initialized. Reassigning
     * rupeePrefix later leaves this message unchanged.
     */
    public static String deductFiveWalletMessage = "This will deduct " + rupeePrefix + "5 from your wallet and " + rupeePrefix + "1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";
    public static String sessionKey = "session";
    /**
     * Starts as false because it has no initializer.
     */
    public static boolean isRechargeEnabled;
    // </editor-fold>

    // <editor-fold desc="App Static Variables">
    public static Context appContext;
    /**
     * These handler slots, like the context and helper fields around them, start as null. They are
     * shared by every caller in the process, so a read before another part of the app assigns them
     * returns null.
     */
    public static RequestHandler primaryHandler, secondaryHandler, tertiaryHandler;
    public static ResponseHandler settingsHandler;
    public static LookupHelper lookupHelper;
    // </editor-fold>

    // <editor-fold desc="App Versioning">
    public static String appVersion = "4.1";
    /**
     * versionKey is a key name. The version value itself is appVersion, on the previous line.
     */
    public static String versionKey = "version";
    // </editor-fold>

    // <editor-fold desc="User">
    public static String numberKey = "number", firstNameKey = "firstname", lastNameKey = "lastname";
    /**
     * addressKey is capitalized ("Address"), unlike the lower-case keys beside it. An exact string
     * comparison treats it as different from "address".
     */
    public static String roleKey = "role", packageIdKey = "packageid", usernameKey = "username", addressKey = "Address";
    /**
     * The role names are mixed case ("MDealer"), so comparisons must use the exact spelling.
     */
    public static String vendorRole = "Vendor", dealerRole = "Dealer", mDealerRole = "MDealer";
    public static String userType = "user";
    /**
     * Both feature flags start as true and can be switched at runtime, because they are not final.
     */
    public static boolean isFeatureOneEnabled = true, isFeatureTwoEnabled = true;
    /**
     * requestTypeKey holds "type", the same value as transferTypeKey, typeKey and others. Each is
     * a separate field, so changing one does not change the rest.
     */
    public static String paymentModeIdKey = "paymentmodeid", paymentInfoKey = "paymentinfo", bankIdKey = "bankid", inputKey = "input", requestTypeKey = "type", paymentRequestIdKey = "prid", statusKey = "status";
    // </editor-fold>

    // <editor-fold desc="App Urls">
    public static String loginUrl = apiBaseUrl + "/login";
    /**
     * The path keeps its mixed case ("loginOTP"), and the server may treat paths case-sensitively.
     */
    public static String loginOtpUrl = apiBaseUrl + "/loginOTP";
    public static String forgotPasswordUrl = apiBaseUrl + "/forgot";
    public static String registerUrl = apiBaseUrl + "/register";
    public static String getOperatorUrl = apiBaseUrl + "/getoperator";
    public static String transactionsUrl = apiBaseUrl + "/transactions";
    /**
     * Each Dmr variant adds the suffix "dmr" to the matching report path, for example
     * "/transactions" and "/transactionsdmr".
     */
    public static String transactionsDmrUrl = apiBaseUrl + "/transactionsdmr";
    public static String transactionSearchUrl = apiBaseUrl + "/tranSearch";
    public static String complaintUrl = apiBaseUrl + "/complaint";
    public static String changePasswordUrl = apiBaseUrl + "/change";
    public static String commissionUrl = apiBaseUrl + "/commission";
    public static String banksUrl = apiBaseUrl + "/banks";
    public static String settingsUrl = apiBaseUrl + "/getsettings";
    public static String feedbackUrl = apiBaseUrl + "/feedback";
    public static String lastTenTransactionsUrl = apiBaseUrl + "/getlasttentxns";
    public static String createUserUrl = apiBaseUrl + "/createuser";
    public static String packagesUrl = apiBaseUrl + "/packages";
    public static String paymentModesUrl = apiBaseUrl + "/paymentmodes";
    public static String addBalanceUrl = apiBaseUrl + "/addbalance";
    public static String reverseBalanceUrl = apiBaseUrl + "/reversebalance";
    public static String usersUrl = apiBaseUrl + "/users";
    public static String searchUserUrl = apiBaseUrl + "/searchuser";
    public static String paymentRequestUrl = apiBaseUrl + "/paymentrequest";
    public static String myPaymentRequestsUrl = apiBaseUrl + "/mypaymentrequests";
    public static String deletePaymentRequestUrl = apiBaseUrl + "/paymentrequestdelete";
    public static String paymentRequestsUrl = apiBaseUrl + "/paymentrequests";
    public static String updatePaymentRequestStatusUrl = apiBaseUrl + "/updatepaymentrequeststatus";
    public static String myStatementUrl = apiBaseUrl + "/mystatement";
    public static String myStatementNewUrl = apiBaseUrl + "/mystatementnew";
    public static String updateProfileUrl = apiBaseUrl + "/updateprofile";
    public static String downlineUsersUrl = apiBaseUrl + "/getdownlineusers";
    public static String downlineTransactionsUrl = apiBaseUrl + "/getdownlinetransactions";
    public static String myStatementNewDmrUrl = apiBaseUrl + "/mystatementnewdmr";
    public static String notificationsUrl = apiBaseUrl + "/notifications";
    public static String clearNotificationsUrl = apiBaseUrl + "/clearnotifications";
    public static String todaysReportUrl = apiBaseUrl + "/todaysreport";
    public static String todaysReportDmrUrl = apiBaseUrl + "/todaysreportdmr";
    public static String fundTransferStatementUrl = apiBaseUrl + "/fundtransferstatement";
    public static String fundTransferStatementDmrUrl = apiBaseUrl + "/fundtransferstatementdmr";
    public static String fundReceivedStatementUrl = apiBaseUrl + "/fundreceivedstatement";
    public static String fundReceivedStatementDmrUrl = apiBaseUrl + "/fundreceivedstatementdmr";
    public static String updateKycUrl = apiBaseUrl + "/updatekyc";
    public static String sliderImagesUrl = apiBaseUrl + "/getsliderimages";
    public static String nameByUsernameUrl = apiBaseUrl + "/getnamebyusername";
    public static String addBalanceQrCodeUrl = apiBaseUrl + "/addbalanceqrcode";
    public static String callMeUrl = apiBaseUrl + "/callme";
    public static String logoutUrl = apiBaseUrl + "/logout";
    public static String offerDataUrl = apiBaseUrl + "/getofferdata";
    public static String winnersDataUrl = apiBaseUrl + "/getwinnersdata2";
    public static String initiateEkoAepsUrl = apiBaseUrl + "/initiateekoaeps";
    public static String generateMyQrIciciUrl = apiBaseUrl + "/generatemyqr_icici";
    public static String generateUpiOrderUrl = apiBaseUrl + "/generatororderupinative_v3";
    /**
     * This address starts from dthBaseUrl, not apiBaseUrl, giving "<siteUrl>/ws/dthcon/getplans".
     */
    public static String dthPlansUrl = dthBaseUrl + "/getplans";
    /**
     * Every field in this group starts from dmrBaseUrl. For example, this one is
     * "<siteUrl>/ws/dmrSPaisa/getBalance".
     */
    public static String dmrGetBalanceUrl = dmrBaseUrl + "/getBalance";
    public static String dmrValidateCustomerUrl = dmrBaseUrl + "/validateCustomer";
    public static String dmrRegisterCustomerUrl = dmrBaseUrl + "/registerCustomer";
    public static String dmrAddBeneficiaryUrl = dmrBaseUrl + "/addBeneficiary";
    public static String dmrAddBeneficiaryOtcUrl = dmrBaseUrl + "/addBeneficiaryOTC";
    public static String dmrAddBeneficiaryOtcResendUrl = dmrBaseUrl + "/addBeneficiaryOTCResend";
    public static String dmrGetBeneficiariesUrl = dmrBaseUrl + "/getBeneficiaries";
    public static String dmrRemitUrl = dmrBaseUrl + "/remit";
    public static String dmrDeleteBeneficiaryUrl = dmrBaseUrl + "/deleteBeneficiary";
    public static String dmrReInitializeUrl = dmrBaseUrl + "/reInitialize";
    public static String dmrGetBanksUrl = dmrBaseUrl + "/getbanks";
    public static String dmrTransactionHistoryUrl = dmrBaseUrl + "/getTransactionHistory";
    public static String dmrValidateBeneficiaryUrl = dmrBaseUrl + "/validateBeneficiary";
    /**
     * wsBaseUrl is declared after fields that spell out "/ws" themselves. Of the fields shown,
     * only payUDataUrl reads it, giving "<siteUrl>/ws/getPayUData".
     */
    public static String wsBaseUrl = siteUrl + "/ws";
    /**
     * Both callbacks sit at the site root, not under /ws: "<siteUrl>/callbackPayUSuccess.ashx".
     */
    public static String callbackPayUSuccessUrl = siteUrl + "/callbackPayUSuccess.ashx", callbackPayUFailUrl = siteUrl + "/callbackPayUFail.ashx";
    public static String payUDataUrl = wsBaseUrl + "/getPayUData";
    // </editor-fold>

    // <editor-fold desc="Service Categories">
    public static String categoryTollfree = "Tollfree Numbers", categoryUtilities = "Utilities", categoryLpgGas = "LPG Gas", categoryElectricity = "Electricity", categoryLandline = "Landline", categoryWaterBill = "Water Bill";
    /**
     * Category names are display text with spaces and fixed case. categoryDth ("DTH") and
     * categoryDthConnection ("DTH CONNECTION") are distinct strings.
     */
    public static String categoryPostpaid = "Postpaid", categoryMutualFund = "Mutual Fund", categoryDataCard = "Data Card", categoryFastag = "FASTag", categoryBroadband = "Broadband", categoryWallets = "Wallets";
    public static String categoryInsurancePaymentApi = "Insurance Payment API", categoryHealthInsurance = "Health Insurance", categoryHospital = "Hospital", categoryEducationFees = "Education Fees";
    public static String categoryMunicipalServices = "Municipal Services", categoryCableTv = "Cable TV", categoryMunicipalTaxes = "Municipal Taxes", categoryCreditCard = "Credit Card", categorySubscriptionFees = "Subscription Fees";
    public static String categoryLoan = "Loan", categoryPrepaid = "Prepaid", categoryDth = "DTH", categoryLifeInsurance = "Life Insurance", categoryHousingSociety = "Housing Society";
    public static String categoryClubsAssociations = "Clubs and Associations", categoryGas = "Gas", categoryDthConnection = "DTH CONNECTION";
    // </editor-fold>

    // <editor-fold desc="Fragments, TextView Labels">
    public static String titleParam = "title", messageParam = "message", jsonParam = "json", uidParam = "uid", pwdParam = "pwd", ipParam = "ip", locationParam = "location", regIdParam = "regid", otpParam = "otp", mobileParam = "mobile";
    /**
     * firstNameParam ("fname") differs from firstNameKey ("firstname"), so the two fields cannot
     * be used in place of each other.
     */
    public static String emailParam = "email", nameParam = "name", outletNameParam = "outletname", firstNameParam = "fname", lastNameParam = "lname", profileImageParam = "profileimage", dobParam = "dob", aadhaarNumberParam = "aadhaarnumber", panCardParam = "pancard";
    public static String gstinParam = "gstin", aadhaarCopyParam = "aadhaarcopy", panCopyParam = "pancopy", talukParam = "taluk", districtParam = "district";
    // </editor-fold>

    // <editor-fold desc="Paging">
    public static String defaultRowsValue = "50", zeroValue = "0";
    public static int initialOffset = 0, pageSize = 20;
    public static String apiTokenParam = "apiToken", offsetParam = "offset", rowsParam = "rows";
    public static String dt1Param = "dt1", dt2Param = "dt2";
    // </editor-fold>

    // <editor-fold desc="Fragments, Parameters">
    public static String operatorParam = "op", formatParam = "format";
    /**
     * Short names such as "mn" and "amt" are the literal parameter names. amountParam has the same
     * value as amountKey2 in the Eko group.
     */
    public static String mobileNumberParam = "mn", amountParam = "amt", customerMobileParam = "custmn", field1Param = "field1", field2Param = "field2", field3Param = "field3", field4Param = "field4";
    public static String field5Param = "field5", field6Param = "field6", field7Param = "field7", field8Param = "field8", field9Param = "field9", field10Param = "field10", textParam = "text", requestIdParam = "reqid";
    public static String reasonParam = "reason", oldPasswordParam = "oldpassword", newPasswordParam = "newpassword";
    public static int maxAmountLimit = 5000;
    public static String reportsTitle = "Reports", walletPassBookTitle = "Wallet PassBook", dmrPassBookTitle = "DMR PassBook", downlineTransactionHistoryTitle = "DownLine Transaction History";
    public static String transactionSearchTitle = "Transaction Search", bankDetailsTitle = "Bank Details", accountFillsTitle = "Account Fills", dmrAccountFillsTitle = "DMR Account Fills";
    public static String changePasswordTitle = "Change Password", notificationsTitle = "Notifications", contactUsTitle = "Contact Us", aboutUsTitle = "About Us", shareFeedbackTitle = "Share Your Feedback";
    public static String fundTransferStatementTitle = "Fund Transfer Statement", dmrFundTransferStatementTitle = "DMR Fund Transfer Statement";
    public static String fundReceivedStatementTitle = "Fund Received Statement", dmrFundReceivedStatementTitle = "DMR Fund Received Statement";
    /**
     * The explicit null matches the default a static reference field would get anyway.
     */
    public static RequestHandler dmtHandlerA = null;
    public static RequestHandler dmtHandlerB = null;
    public static LookupHelper dmtLookupHelper = null;
    /**
     * This uses the qualified AppConstants.rupeePrefix, which the compiler's forward-reference
     * check does not cover. It reads "₹ " only because rupeePrefix is declared earlier; if that
     * field moved below this one, the message would contain "null".
     */
    public static String deductFiveBeneficiaryMessage = "This will deduct " + AppConstants.rupeePrefix + "5 from your wallet and " + AppConstants.rupeePrefix + "1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";
    /**
     * The values mix camelCase ("benAccountNumber") with lower case ("benecode"). beneIfscKey_dmr
     * ("benIFSC") and beneIfscKey2_dmr ("beneifsc") are different strings.
     */
    public static String id_dmr = "id", beneAccountNumberKey_dmr = "benAccountNumber", beneNickKey_dmr = "benNick", beneIfscKey_dmr = "benIFSC";
    public static String beneNameKey_dmr = "benName", beneMobileKey_dmr = "benMobile", otcKey_dmr = "otc", otcRefCodeKey_dmr = "otcrefcode", beneCodeKey_dmr = "benecode", amountKey_dmr = "amount";
    public static String transRefIdKey_dmr = "transRefId", beneIfscKey2_dmr = "beneifsc", impsTypeKey_dmr = "impstype";
    public static String otcType = "OTC", custType = "CUST", ifscType = "IFSC";
    // </editor-fold>

    // <editor-fold desc="DMR Parameters">
    public static String benCodeKey = "bencode", orgAckNoKey = "orgackno", acNameKey = "acname", bankNameKey = "bank", ifscCodeKey = "ifsc", acNoKey = "acno", transferTypeKey = "type", amountKeyAlt = "amount", tranIdKey = "tranid";
    public static int defaultIndex = 0;
    // </editor-fold>

    // <editor-fold desc="Rbl DMR Android">
    public static String mobilePathV5 = "ws/mobile/v5/";
    /**
     * rblLoginUrl is not final, unlike the rest of its group, so only this address can be
     * reassigned at runtime.
     */
    public static String rblLoginUrl = siteBaseUrl + rblDmrPath + "Login";
    /**
     * These fields are static final, but they are built from non-final fields, so they are not
     * compile-time constants. They are computed at class initialization rather than inlined into
     * other classes.
     */
    public static final String rblKeepAliveUrl = siteBaseUrl + rblDmrPath + "KeepAlive";
    public static final String rblQueryRegistrationUrl = siteBaseUrl + rblDmrPath + "QueryRegistration";
    public static final String rblSenderRegistrationUrl = siteBaseUrl + rblDmrPath + "SenderRegistration";
    public static final String rblQueryBeneficiaryListUrl = siteBaseUrl + rblDmrPath + "QueryBeneficiaryList";
    public static final String rblBeneficiaryRegistrationUrl = siteBaseUrl + rblDmrPath + "BeneficiaryRegistration";
    public static final String rblResendBeneficiaryOtpUrl = siteBaseUrl + rblDmrPath + "ReSendBeneficiaryRegistrationOTP";
    public static final String rblValidateBeneficiaryRegistrationUrl = siteBaseUrl + rblDmrPath + "ValidateBeneficiaryRegistration";
    public static final String rblDeactivateBeneficiaryUrl = siteBaseUrl + rblDmrPath + "DeactivateBeneficiary";
    public static final String rblValidateDeactivateBeneficiaryUrl = siteBaseUrl + rblDmrPath + "ValidateDeactivateBeneficiary";
    public static final String rblHistoryUrl = siteBaseUrl + rblDmrPath + "gethistory";
    public static final String rblValidateRefundAcVerifyUrl = siteBaseUrl + rblDmrPath + "ValidateRefundTransactionAcVerify";
    public static final String rblRefundTransactionUrl = siteBaseUrl + rblDmrPath + "RefundTransaction";
    public static final String rblValidateRefundTransactionUrl = siteBaseUrl + rblDmrPath + "ValidateRefundTransaction";
    /**
     * The two recharge addresses resolve under "<siteUrl>/ws/mobile/v5/". rblRechargeUrl ends in
     * "Recharge", which differs only in case from rechargeUrl's "/recharge".
     */
    public static final String rblRechargeBillPayUrl = siteBaseUrl + mobilePathV5 + "Rechargerbl";
    public static final String rblRechargeUrl = siteBaseUrl + mobilePathV5 + "Recharge";
    /**
     * Each label ends with ": " so a value can be appended directly, as in bankNameLabel + name.
     */
    public static String bankNameLabel = "Bank Name : ", bankAccountNumberLabel = "Bank Account Number : ", bankIfscCodeLabel = "Bank IFSC Code : ";
    public static String transferTypeLabel = "Transfer Type : ";
    public static String statusLabel = "Status : ", amountLabel = "Amount : ", transIdLabel = "Trans ID : ", timestampLabel = "Timestamp : ";
    public static RequestHandler rblHandler = null;
    public static String transferLimitLabel = "\uf283 Transfer Limit Available", deductThreeMessage = "This will deduct \u20B9 3 from your wallet and \u20B9 1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";
    // </editor-fold>

    // <editor-fold desc="Eko">
    public static String ekoDmrBaseUrl = siteBaseUrl + "ws/ekodmr";
    public static String ekoGetCustomersUrl = ekoDmrBaseUrl + "/GetCustomers";
    public static String ekoCreateCustomerUrl = ekoDmrBaseUrl + "/CreateCustomer";
    public static String ekoVerificationUrl = ekoDmrBaseUrl + "/Verification";
    public static String ekoAddReceipentUrl = ekoDmrBaseUrl + "/AddReceipent";
    public static String ekoGetReceipentUrl = ekoDmrBaseUrl + "/GetReceipent";
    public static String ekoGetAllReceipentsUrl = ekoDmrBaseUrl + "/GetAllReceipents";
    public static String ekoDeleteReceipentUrl = ekoDmrBaseUrl + "/DeleteReceipent";
    public static String ekoHistoryUrl = ekoDmrBaseUrl + "/gethistory";
    public static String ekoSendMoneyUrl = ekoDmrBaseUrl + "/SendMoney";
    public static String ekoResendRefundOtpUrl = ekoDmrBaseUrl + "/ResendRefundOtp";
    public static String ekoRefundUrl = ekoDmrBaseUrl + "/Refund";
    /**
     * rechargeEkoUrl starts from apiBaseUrl, not ekoDmrBaseUrl, giving
     * "<siteUrl>/ws/mobile/v5/rechargeeko".
     */
    public static String rechargeEkoUrl = apiBaseUrl + "/rechargeeko";
    public static String ekoGetBankListUrl = ekoDmrBaseUrl + "/GetBankList";
    public static String ekoGetBankUrl = ekoDmrBaseUrl + "/GetBank";
    /**
     * These key names use snake_case ("cust_id", "t_id"), unlike the camelCase keys of other
     * groups.
     */
    public static String custIdKey = "cust_id", recipientNameKey = "recipient_name", recipientMobileKey = "recipient_mobile", recipientIdKey_eko = "recipient_id", bankIdKey_eko = "bank_id", stateKey_eko = "state", tIdKey = "t_id";
    public static String bidKey = "bid", idKey_eko = "id", benCodeKey_eko = "bencode", bankNameKey_eko = "bank", acNameKey_eko = "acname", acNoKey_eko = "acno", ifscCodeKey_eko = "ifsc";
    public static String isImpsScheduledKey = "is_imps_scheduled", mobKey = "mob", emptyValue = "", agentKey = "agent", amountKey2 = "amt", transactionIdKey = "tid", txnKey = "txn";
    // </editor-fold>

    // <editor-fold desc="IPAY">
    public static RequestHandler ipayHandlerA = null;
    public static RequestHandler ipayHandlerB = null;
    public static SettingsHolder ipaySettingsHolder = null;
    /**
     * ipayBaseUrl copies siteBaseUrl, including its trailing slash, when the class is initialized.
     */
    public static String ipayBaseUrl = siteBaseUrl;
    /**
     * mobilePathV5Ipay has the same value as mobilePathV5 but is a separate field, so each must be
     * edited on its own.
     */
    public static String mobilePathV5Ipay = "ws/mobile/v5/", ipayDmrPath = "ws/ipaydmr/";
    public static String ipayBankDetailsUrl = ipayBaseUrl + ipayDmrPath + "bank_details";
    public static String ipayKycRemitterUrl = ipayBaseUrl + ipayDmrPath + "kyc_remitter";
    public static String ipayKycRemitterValidateUrl = ipayBaseUrl + ipayDmrPath + "kyc_remitter_validate";
    public static String kycUploadMessage = "Upload KYC to increase limit", kycPendingMessage = "Your KYC details Pending For Approval.....";
    public static String ipayRemitterDetailsUrl = ipayBaseUrl + ipayDmrPath + "remitter_details";
    public static final String ipayRemitterResendOtpUrl = ipayBaseUrl + ipayDmrPath + "remitter_resendotp";
    public static final String ipayRemitterValidateUrl = ipayBaseUrl + ipayDmrPath + "remitter_validate";
    /**
     * Traced: "<siteUrl>/" + "ws/ipaydmr/" + "gethistoryipaydmr".
     */
    public static String ipayHistoryUrl = ipayBaseUrl + ipayDmrPath + "gethistoryipaydmr";
    public static String ipayGetBanksUrl = ipayBaseUrl + ipayDmrPath + "getbanks";
    public static final String ipayBeneficiaryRegisterUrl = ipayBaseUrl + ipayDmrPath + "beneficiary_register";
    public static final String ipayBeneficiaryResendOtpUrl = ipayBaseUrl + ipayDmrPath + "beneficiary_resend_otp";
    public static final String ipayBeneficiaryRegisterValidateUrl = ipayBaseUrl + ipayDmrPath + "beneficiary_register_validate";
    /**
     * The two addresses share a base and differ only in the last segment: "Recharge" versus
     * "rechargeipay".
     */
    public static final String ipayRechargeUrl = ipayBaseUrl + mobilePathV5Ipay + "Recharge";
    public static final String ipayRechargeIpayUrl = ipayBaseUrl + mobilePathV5Ipay + "rechargeipay";
    public static final String ipayBeneficiaryRemoveUrl = ipayBaseUrl + ipayDmrPath + "beneficiary_remove";
    public static final String ipayBeneficiaryRemoveValidateUrl = ipayBaseUrl + ipayDmrPath + "beneficiary_remove_validate";
    /**
     * This text is the same as deductFiveWalletMessage and deductFiveBeneficiaryMessage, but each
     * is a separate string, so a wording change must be made in all three.
     */
    public static String deductFiveMessage = "This will deduct " + AppConstants.rupeePrefix + "5 from your wallet and " + AppConstants.rupeePrefix + "1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";
    /**
     * These values repeat benCodeKey, acNameKey, bankNameKey, ifscCodeKey and acNoKey from the DMR
     * group.
     */
    public static String bencodeKey = "bencode", acnameKey = "acname", bankKey = "bank", ifscKey = "ifsc", acnoKey = "acno";
    // </editor-fold>

    // <editor-fold desc="DMR Limits">
    public static String countryCodePrefix = "+91 ", otpVerificationMessage = "Otp verification...", totalLimitLabel = "Total Limit\n₹ ", consumedLabel = "Consumed\n₹ ", remainingLabel = "Remaining\n₹ ";
    // </editor-fold>

    // <editor-fold desc="DMR KYC">
    public static String mobileNumberKey = "mobile_number", aadhaarNumberKey = "aadhaar_number", aadhaarCardKey = "aadhaar_card", accountKey = "account", filenameKey = "filename", authTokenKey = "authtoken";
    // </editor-fold>

    // <editor-fold desc="Plans">
    public static String keyParam = "key";
    /**
     * siteOrigin is its own literal rather than being read from siteUrl, so changing siteUrl does
     * not update it.
     */
    public static String siteOrigin = "https://www.topupservice.example";
    public static String mplanUrlKey = "MPLAN_URL", mplanCircleKey = "MPLAN_CIRCLE", mplanDthOpKey = "MPLAN_DTH_OP", mplanOpKey = "MPLAN_OP";
    public static PlanHelper planHandlerA = null;
    public static PlanHelper planHandlerB = null;
    /**
     * mplanCircleParam and mplanOpParam hold the same text as mplanCircleKey and mplanOpKey.
     */
    public static String inputNumberKey = "INPUTNUMBER", mobileKey2 = "MOBILE", dthType = "DTH", mplanTokenKey = "MPLAN_TOKEN", mplanCircleParam = "MPLAN_CIRCLE", mplanOpParam = "MPLAN_OP", mplanNoKey = "MPLAN_NO";
    /**
     * simpleRofferType, simpleType and rofferType are exact upper-case strings, so String.equals
     * checks against them are case-sensitive.
     */
    public static String simpleRofferType = "SIMPLE_ROFFER", simpleType = "SIMPLE", rofferType = "ROFFER", typeKey = "type", opCodeKey = "OPCODE", opIconKey = "OPICON", opNameKey = "OPNAME";
    // </editor-fold>

    // <editor-fold desc="Others">
    public static String whatsappShareUrl = "https://api.whatsapp.com/send?phone=TEXT&text=", playStoreUrl = "http://play.google.com/store/apps/details?id=", marketUrl = "market://details?id=";
    /**
     * 60 * 60 is computed as an int, giving 3600, and then widened to long. A much larger product
     * would overflow int before widening unless one operand is written as a long literal.
     */
    public static long sessionTimeoutSeconds = 60 * 60;
    // </editor-fold>

    // <editor-fold desc="Keys">
    public static String aadhaarNumberFieldKey = "aadhaarnumber", aadhaarCopyFrontKey = "aadhaarcopyfront", aadhaarCopyBackKey = "aadhaarcopyback";
    /**
     * profileImageKey and panCardKey2 have the same values as profileImageParam and panCardParam.
     */
    public static String profileImageKey = "profileimage", shopImageKey = "shopimage", panCardKey2 = "pancard";
    // </editor-fold>

    // <editor-fold desc="Colors">
    public static String colorGreen = "#ff43ba02", colorBlue = "#ff33b5e5", colorPurple = "#9C27B0", colorRed = "#ffff4444", colorWhite = "#FFFFFF", colorAmber = "#f4b400", colorGrey = "#FFA9A7A8";
    public static String colorSuccess = "#22BB00";
    // </editor-fold>

    // <editor-fold desc="DMT Constants">
    public static String dateFormatApi = "yyyy-MM-dd", dateFormatDisplay = "dd-MM-yyyy";
    public static RequestHandler dmtHandler = null;
    public static SettingsHolder dmtSettingsHolder = null;
    /**
     * Every address here starts from dmtBaseUrl, so this one is
     * "<siteUrl>/ws/dmt/getbeneficiaries".
     */
    public static String dmtGetBeneficiariesUrl = dmtBaseUrl + "/getbeneficiaries", dmtAddBeneficiaryUrl = dmtBaseUrl + "/addbeneficiary", dmtVerifyBankAccountUrl = dmtBaseUrl + "/verifybankaccount", dmtVerifyUpiUrl = dmtBaseUrl + "/verifyupi";
    /**
     * "getBalance" keeps its camel case, matching dmrGetBalanceUrl, while the other paths in this
     * group are lower case.
     */
    public static String dmtGetBalanceUrl = dmtBaseUrl + "/getBalance", dmtTransactionsUrl = dmtBaseUrl + "/gettransactions", dmtDeleteBeneficiaryUrl = dmtBaseUrl + "/deletebeneficiary", dmtInitiateImpsUrl = dmtBaseUrl + "/initiateimps";
    // </editor-fold>

    // <editor-fold desc="DMT Android">
    public static String transfererKey = "transferer", dmtBidKey = "bid", beneMobileKey = "benemobile";
    public static String dmtAcNameKey = "acname", dmtAcNoKey = "acno", dmtIfscKey = "ifsc", upiHandleKey = "upihandle", latLongKey = "latlong";
    public static String idProofTypeKey = "idprooftype", idProofNumberKey = "idproofnumber", accountNoKey = "accountno", beneIdKey = "beneid";
    // </editor-fold>

    // <editor-fold desc="Settlement">
    public static String settlementTitle = "Settlement";
    /**
     * The settlement addresses start from apiBaseUrl, for example
     * "<siteUrl>/ws/mobile/v5/dosettlement".
     */
    public static String addSettlementAccountUrl = apiBaseUrl + "/addsettlementaccount", getSettlementAccountsUrl = apiBaseUrl + "/getsettlementaccounts", doSettlementUrl = apiBaseUrl + "/dosettlement", deleteSettlementAccountUrl = apiBaseUrl + "/deletesettlementaccount";
    // </editor-fold>

    // <editor-fold desc="Razorpay">
    public static String generateRazorpayOrderUrl = apiBaseUrl + "/generatororderrazorpay";
    /**
     * The callback sits under "/integrations/" at the site root, not under /ws.
     */
    public static String razorpayCallbackUrl = siteUrl + "/integrations/Razorpay/razorpay.ashx";
    /**
     * These three keys share the "razorpay_" prefix, so they must be used with the prefix exactly
     * as written.
     */
    public static String razorpayPaymentIdKey = "razorpay_payment_id", razorpayOrderIdKey = "razorpay_order_id", razorpaySignatureKey = "razorpay_signature";
    // </editor-fold>

    // Host and public key pin used for certificate pinning
    public static String allowedHost = "www.topupservice.example";
    /**
     * The pin is the text "sha256/" followed by a base64 digest, and it pairs with allowedHost.
     * allowedHost repeats the host of siteUrl as a separate literal, so moving the site means
     * updating all three values.
     */
    public static String certificatePin = "sha256/TWuCWnQbKqa+8qsh4QsSLC8bGqeb4CCIGmiHfOg/ZfA=";
    /**
     * Starts as null and holds whatever other code assigns.
     */
    public static WebHelper webHelperA = null;
}
