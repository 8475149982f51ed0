package com.pelvaza.gifts;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int dialog_in = 0x7f01001c;

    public static final int dialog_out = 0x7f01001d;
  }

  public static final class color {
    private color() {}

    public static final int appTextColor = 0x7f05001d;

    public static final int black = 0x7f050022;

    public static final int bottom_tab_text_color = 0x7f050024;

    public static final int colorPrimary = 0x7f050037;

    public static final int dark_blue = 0x7f050051;

    public static final int dark_green = 0x7f050053;

    public static final int gray = 0x7f050085;

    public static final int grayy = 0x7f050086;

    public static final int green_cyan = 0x7f050088;

    public static final int green_opacity_70 = 0x7f050089;

    public static final int ic_launcher_background = 0x7f05008d;

    public static final int light_white = 0x7f050091;

    public static final int medium_gray = 0x7f05023d;

    public static final int pink = 0x7f05027e;

    public static final int purple_200 = 0x7f050287;

    public static final int purple_500 = 0x7f050288;

    public static final int purple_700 = 0x7f050289;

    public static final int teal_200 = 0x7f0502dc;

    public static final int teal_700 = 0x7f0502dd;

    public static final int textgray = 0x7f0502e0;

    public static final int white = 0x7f05030b;
  }

  public static final class dimen {
    private dimen() {}

    public static final int text_size_10 = 0x7f0602d0;

    public static final int text_size_12 = 0x7f0602d1;

    public static final int text_size_14 = 0x7f0602d2;

    public static final int text_size_16 = 0x7f0602d3;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_bg = 0x7f07005f;

    public static final int bg_best_seller = 0x7f070062;

    public static final int bg_black_corner_70 = 0x7f070063;

    public static final int bg_blue_circle = 0x7f070064;

    public static final int bg_blue_corner_28 = 0x7f070065;

    public static final int bg_bottom_blue_21 = 0x7f070066;

    public static final int bg_btn_round_8 = 0x7f070067;

    public static final int bg_cyan_green_32 = 0x7f070068;

    public static final int bg_cyan_green_38 = 0x7f070069;

    public static final int bg_cyan_green_64 = 0x7f07006a;

    public static final int bg_gray_15 = 0x7f07006b;

    public static final int bg_gray_round_corner_11 = 0x7f07006c;

    public static final int bg_grayy_9 = 0x7f07006d;

    public static final int bg_green_11 = 0x7f07006e;

    public static final int bg_green_corner_20 = 0x7f07006f;

    public static final int bg_green_fill_9 = 0x7f070070;

    public static final int bg_light_gold_16 = 0x7f070071;

    public static final int bg_light_gray_33 = 0x7f070072;

    public static final int bg_light_gray_9 = 0x7f070073;

    public static final int bg_light_gray_corner_15 = 0x7f070074;

    public static final int bg_pink_11 = 0x7f070075;

    public static final int bg_pink_38 = 0x7f070076;

    public static final int bg_pink_63 = 0x7f070077;

    public static final int bg_pink_8 = 0x7f070078;

    public static final int bg_pink_bottom_40 = 0x7f070079;

    public static final int bg_pink_fill_13 = 0x7f07007a;

    public static final int bg_pink_fill_5 = 0x7f07007b;

    public static final int bg_round_white = 0x7f07007c;

    public static final int bg_round_white_corner_72 = 0x7f07007d;

    public static final int bg_round_white_fill_72 = 0x7f07007e;

    public static final int bg_white_11 = 0x7f07007f;

    public static final int bg_white_border_green = 0x7f070080;

    public static final int bg_white_corner_14 = 0x7f070081;

    public static final int bg_white_corner_32 = 0x7f070082;

    public static final int bg_white_corner_5 = 0x7f070083;

    public static final int bg_white_fill_5 = 0x7f070084;

    public static final int bg_white_fill_9 = 0x7f070085;

    public static final int border_apptext_15 = 0x7f070086;

    public static final int border_green_15 = 0x7f070087;

    public static final int border_white_25 = 0x7f070088;

    public static final int border_white_8 = 0x7f070089;

    public static final int btn_appcolor_25 = 0x7f07008a;

    public static final int colorprimary_oval = 0x7f070094;

    public static final int dark_blue_fill_13 = 0x7f0700bb;

    public static final int dark_blue_stroke_13 = 0x7f0700bc;

    public static final int demo_category = 0x7f0700bf;

    public static final int demo_gift1 = 0x7f0700c0;

    public static final int demo_gift2 = 0x7f0700c1;

    public static final int demo_item = 0x7f0700c2;

    public static final int demo_product = 0x7f0700c3;

    public static final int demo_profile = 0x7f0700c4;

    public static final int demo_rate = 0x7f0700c5;

    public static final int dhl = 0x7f0700cb;

    public static final int drawer_bg = 0x7f0700cc;

    public static final int ed_appcolor_25 = 0x7f0700cd;

    public static final int fp1 = 0x7f0700d1;

    public static final int fp10 = 0x7f0700d2;

    public static final int fp11 = 0x7f0700d3;

    public static final int fp2 = 0x7f0700d4;

    public static final int fp3 = 0x7f0700d5;

    public static final int fp4 = 0x7f0700d6;

    public static final int fp5 = 0x7f0700d7;

    public static final int fp6 = 0x7f0700d8;

    public static final int fp7 = 0x7f0700d9;

    public static final int fp8 = 0x7f0700da;

    public static final int fp9 = 0x7f0700db;

    public static final int green_corner_54 = 0x7f0700df;

    public static final int i1 = 0x7f0700e0;

    public static final int i2 = 0x7f0700e1;

    public static final int i3 = 0x7f0700e2;

    public static final int ic_1star = 0x7f0700e3;

    public static final int ic_2star = 0x7f0700e4;

    public static final int ic_3star = 0x7f0700e5;

    public static final int ic_4star = 0x7f0700e6;

    public static final int ic_5star = 0x7f0700e7;

    public static final int ic_annivarssary = 0x7f0700e8;

    public static final int ic_app_logo = 0x7f0700e9;

    public static final int ic_arrow_down = 0x7f0700ea;

    public static final int ic_bag = 0x7f0700eb;

    public static final int ic_bestseller = 0x7f0700ec;

    public static final int ic_bestsellers = 0x7f0700ed;

    public static final int ic_birthday = 0x7f0700ee;

    public static final int ic_blank_star = 0x7f0700ef;

    public static final int ic_cancel_white = 0x7f0700f0;

    public static final int ic_cart_bag = 0x7f0700f1;

    public static final int ic_categories = 0x7f0700f2;

    public static final int ic_checked = 0x7f0700f3;

    public static final int ic_close = 0x7f0700f6;

    public static final int ic_comma = 0x7f0700f7;

    public static final int ic_dashboard = 0x7f0700f8;

    public static final int ic_decrement = 0x7f0700f9;

    public static final int ic_delete = 0x7f0700fa;

    public static final int ic_delete_box = 0x7f0700fb;

    public static final int ic_description = 0x7f0700fc;

    public static final int ic_detail = 0x7f0700fd;

    public static final int ic_diswishlist = 0x7f0700fe;

    public static final int ic_drawe_top = 0x7f0700ff;

    public static final int ic_edit_eye = 0x7f070100;

    public static final int ic_edit_user = 0x7f070101;

    public static final int ic_email_white = 0x7f070102;

    public static final int ic_eye_view = 0x7f070103;

    public static final int ic_fill_star = 0x7f070104;

    public static final int ic_first_step = 0x7f070105;

    public static final int ic_flower = 0x7f070106;

    public static final int ic_gifts = 0x7f070107;

    public static final int ic_green_back = 0x7f070108;

    public static final int ic_green_filter = 0x7f070109;

    public static final int ic_green_menu = 0x7f07010a;

    public static final int ic_green_star = 0x7f07010b;

    public static final int ic_guest = 0x7f07010c;

    public static final int ic_heart = 0x7f07010d;

    public static final int ic_increment = 0x7f07010e;

    public static final int ic_instragram = 0x7f07010f;

    public static final int ic_last_step = 0x7f070111;

    public static final int ic_launcher_background = 0x7f070112;

    public static final int ic_launcher_foreground = 0x7f070113;

    public static final int ic_line_gray = 0x7f070114;

    public static final int ic_lock_ = 0x7f07011d;

    public static final int ic_login = 0x7f07011e;

    public static final int ic_loginwithapple = 0x7f07011f;

    public static final int ic_loginwithfacebook = 0x7f070120;

    public static final int ic_loginwithgoogle = 0x7f070121;

    public static final int ic_logout = 0x7f070122;

    public static final int ic_loyalty = 0x7f070123;

    public static final int ic_menu_close = 0x7f070127;

    public static final int ic_menuu = 0x7f070128;

    public static final int ic_messenger = 0x7f070129;

    public static final int ic_modify = 0x7f07012a;

    public static final int ic_occasions = 0x7f07012f;

    public static final int ic_option = 0x7f070130;

    public static final int ic_or = 0x7f070131;

    public static final int ic_order_history = 0x7f070132;

    public static final int ic_order_step_1 = 0x7f070133;

    public static final int ic_order_step_2 = 0x7f070134;

    public static final int ic_order_step_3 = 0x7f070135;

    public static final int ic_pancake = 0x7f070136;

    public static final int ic_payments = 0x7f070137;

    public static final int ic_plus = 0x7f07013b;

    public static final int ic_product = 0x7f07013c;

    public static final int ic_profile = 0x7f07013d;

    public static final int ic_return = 0x7f07013e;

    public static final int ic_return_request = 0x7f07013f;

    public static final int ic_returntruck = 0x7f070140;

    public static final int ic_reward = 0x7f070141;

    public static final int ic_right_arrow = 0x7f070142;

    public static final int ic_right_arrow_black = 0x7f070143;

    public static final int ic_round_checked = 0x7f070144;

    public static final int ic_round_email = 0x7f070145;

    public static final int ic_round_fb = 0x7f070146;

    public static final int ic_round_google = 0x7f070147;

    public static final int ic_round_left_back = 0x7f070148;

    public static final int ic_round_lock = 0x7f070149;

    public static final int ic_round_phone = 0x7f07014a;

    public static final int ic_round_unchecked = 0x7f07014b;

    public static final int ic_round_user = 0x7f07014c;

    public static final int ic_roundmenu = 0x7f07014d;

    public static final int ic_search = 0x7f07014e;

    public static final int ic_second_step = 0x7f07014f;

    public static final int ic_seems_you_lost_your_key = 0x7f070150;

    public static final int ic_settings = 0x7f070151;

    public static final int ic_show = 0x7f070152;

    public static final int ic_signupwithapple = 0x7f070153;

    public static final int ic_signupwithfacebook = 0x7f070154;

    public static final int ic_signupwithgoogle = 0x7f070155;

    public static final int ic_small_comma = 0x7f070156;

    public static final int ic_start_green = 0x7f070157;

    public static final int ic_subscribe = 0x7f070158;

    public static final int ic_successfull_change_password = 0x7f070159;

    public static final int ic_third_step = 0x7f07015a;

    public static final int ic_toys = 0x7f07015b;

    public static final int ic_transactions = 0x7f07015c;

    public static final int ic_twitter = 0x7f07015d;

    public static final int ic_unchecked = 0x7f07015e;

    public static final int ic_unoption = 0x7f07015f;

    public static final int ic_upload = 0x7f070160;

    public static final int ic_user = 0x7f070161;

    public static final int ic_wishlist = 0x7f070162;

    public static final int ic_youtube = 0x7f070163;

    public static final int paypal = 0x7f07019a;

    public static final int pink_bottom_corner_27 = 0x7f07019b;

    public static final int placeholder = 0x7f07019c;

    public static final int product_banner = 0x7f07019d;

    public static final int profile = 0x7f07019e;

    public static final int return_order = 0x7f07019f;

    public static final int striking_text = 0x7f0701a0;

    public static final int subscribe_bg = 0x7f07021c;

    public static final int tab_indicator_default = 0x7f07021d;

    public static final int tab_indicator_selected = 0x7f07021e;

    public static final int white_bottom_corner_27 = 0x7f070235;

    public static final int white_corner_62 = 0x7f070236;

    public static final int white_oval = 0x7f070237;

    public static final int white_rect = 0x7f070238;
  }

  public static final class font {
    private font() {}

    public static final int outfit_black = 0x7f080000;

    public static final int outfit_bold = 0x7f080001;

    public static final int outfit_extrabold = 0x7f080002;

    public static final int outfit_extralight = 0x7f080003;

    public static final int outfit_light = 0x7f080004;

    public static final int outfit_medium = 0x7f080005;

    public static final int outfit_regular = 0x7f080006;

    public static final int outfit_semibold = 0x7f080007;

    public static final int outfit_thin = 0x7f080008;
  }

  public static final class id {
    private id() {}

    public static final int autoCompleteCity = 0x7f09006f;

    public static final int autoCompleteCityBill = 0x7f090070;

    public static final int autoCompleteCountry = 0x7f090071;

    public static final int autoCompleteCountryBill = 0x7f090072;

    public static final int autoCompleteState = 0x7f090073;

    public static final int autoCompleteStateBill = 0x7f090074;

    public static final int billingAddressLayout = 0x7f09007e;

    public static final int bottomNavigation = 0x7f090084;

    public static final int bottom_wraper = 0x7f090087;

    public static final int btnAddtoCard = 0x7f090096;

    public static final int btnAllProducts = 0x7f090097;

    public static final int btnApple = 0x7f090098;

    public static final int btnApply = 0x7f090099;

    public static final int btnBackToAccount = 0x7f09009a;

    public static final int btnBackToHome = 0x7f09009b;

    public static final int btnCancel = 0x7f09009c;

    public static final int btnChangePassword = 0x7f09009d;

    public static final int btnCheckMore = 0x7f09009e;

    public static final int btnCheckout = 0x7f09009f;

    public static final int btnContinue = 0x7f0900a0;

    public static final int btnCopyURl = 0x7f0900a1;

    public static final int btnDelete = 0x7f0900a2;

    public static final int btnEditProfile = 0x7f0900a3;

    public static final int btnFacebook = 0x7f0900a4;

    public static final int btnFeedback = 0x7f0900a5;

    public static final int btnFilter = 0x7f0900a6;

    public static final int btnGoogle = 0x7f0900a7;

    public static final int btnGotoyourstore = 0x7f0900a8;

    public static final int btnGuest = 0x7f0900a9;

    public static final int btnLogin = 0x7f0900aa;

    public static final int btnLoginwithemail = 0x7f0900ab;

    public static final int btnMore = 0x7f0900ac;

    public static final int btnProceedtoCheckout = 0x7f0900ad;

    public static final int btnRateNow = 0x7f0900ae;

    public static final int btnReturnOrder = 0x7f0900af;

    public static final int btnSaveChanges = 0x7f0900b0;

    public static final int btnSendCode = 0x7f0900b1;

    public static final int btnShowMoreProduct = 0x7f0900b2;

    public static final int btnSignup = 0x7f0900b3;

    public static final int btnSignupWithFacebook = 0x7f0900b4;

    public static final int btnSignupwithApple = 0x7f0900b5;

    public static final int btnSignupwithGoogle = 0x7f0900b6;

    public static final int btnSignupwithemail = 0x7f0900b7;

    public static final int btnSubmit = 0x7f0900b8;

    public static final int btnregister = 0x7f0900b9;

    public static final int card = 0x7f0900ca;

    public static final int cardinfo = 0x7f0900d1;

    public static final int chbTermsCondition = 0x7f0900db;

    public static final int cl1 = 0x7f0900e5;

    public static final int cl1star = 0x7f0900e6;

    public static final int cl2star = 0x7f0900e7;

    public static final int cl3star = 0x7f0900e8;

    public static final int cl4star = 0x7f0900e9;

    public static final int cl5star = 0x7f0900ea;

    public static final int clAddress = 0x7f0900eb;

    public static final int clAddress1 = 0x7f0900ec;

    public static final int clBillingAddress1 = 0x7f0900ed;

    public static final int clBillingCity = 0x7f0900ee;

    public static final int clBillingCountry = 0x7f0900ef;

    public static final int clBillingPostCode = 0x7f0900f0;

    public static final int clBillingRegionState = 0x7f0900f1;

    public static final int clCat1 = 0x7f0900f2;

    public static final int clCat2 = 0x7f0900f3;

    public static final int clCat3 = 0x7f0900f4;

    public static final int clCat4 = 0x7f0900f5;

    public static final int clCat5 = 0x7f0900f6;

    public static final int clCity = 0x7f0900f7;

    public static final int clCompany = 0x7f0900f8;

    public static final int clConfirmPassoword = 0x7f0900f9;

    public static final int clConfirmPassword = 0x7f0900fa;

    public static final int clCountry = 0x7f0900fb;

    public static final int clCoupon = 0x7f0900fc;

    public static final int clDelivery = 0x7f0900fd;

    public static final int clDownload = 0x7f0900fe;

    public static final int clEmail = 0x7f0900ff;

    public static final int clFirstName = 0x7f090100;

    public static final int clGetAddress = 0x7f090101;

    public static final int clGuestAddressLayout = 0x7f090102;

    public static final int clHistory = 0x7f090103;

    public static final int clLastName = 0x7f090104;

    public static final int clLink = 0x7f090105;

    public static final int clLoyality = 0x7f090106;

    public static final int clMain = 0x7f090107;

    public static final int clMian = 0x7f090108;

    public static final int clMyLogin = 0x7f090109;

    public static final int clMyLogout = 0x7f09010a;

    public static final int clMyReturn = 0x7f09010b;

    public static final int clNewPassword = 0x7f09010c;

    public static final int clOrderAccepted = 0x7f09010d;

    public static final int clOrderCompleted = 0x7f09010e;

    public static final int clOrderPlaced = 0x7f09010f;

    public static final int clOrderReady = 0x7f090110;

    public static final int clPassword = 0x7f090111;

    public static final int clPayment = 0x7f090112;

    public static final int clPaymentDetails = 0x7f090113;

    public static final int clPhone = 0x7f090114;

    public static final int clPhoneNumber = 0x7f090115;

    public static final int clPostCode = 0x7f090116;

    public static final int clRegionState = 0x7f090117;

    public static final int clReturn = 0x7f090118;

    public static final int clReturnOrder = 0x7f090119;

    public static final int clReview = 0x7f09011a;

    public static final int clRound = 0x7f09011b;

    public static final int clSaveas = 0x7f09011c;

    public static final int clSearch = 0x7f09011d;

    public static final int clStar = 0x7f09011e;

    public static final int clSubscribe = 0x7f09011f;

    public static final int clToolbar = 0x7f090120;

    public static final int clTopLayout = 0x7f090121;

    public static final int clTransaction = 0x7f090122;

    public static final int clcart = 0x7f090125;

    public static final int cleditprofile = 0x7f090127;

    public static final int clemail = 0x7f090128;

    public static final int clmain = 0x7f09012b;

    public static final int clmyuser = 0x7f09012c;

    public static final int clordertrack = 0x7f09012e;

    public static final int clspinner = 0x7f090130;

    public static final int clsub = 0x7f090131;

    public static final int cluserinfo = 0x7f090132;

    public static final int clviewPager = 0x7f090133;

    public static final int constraintActionBar = 0x7f090148;

    public static final int constraintClientInfo = 0x7f090149;

    public static final int constraintProductInfo = 0x7f09014a;

    public static final int constraintRecentProduct = 0x7f09014b;

    public static final int constraintReview = 0x7f09014c;

    public static final int constraintTopBar = 0x7f09014d;

    public static final int cvGiftAllOccasions = 0x7f090161;

    public static final int double_range_seekbar = 0x7f090188;

    public static final int edAddress = 0x7f090196;

    public static final int edAddressName = 0x7f090197;

    public static final int edBillingAddress = 0x7f090198;

    public static final int edBillingPostCode = 0x7f090199;

    public static final int edCompany = 0x7f09019a;

    public static final int edCompanyName = 0x7f09019b;

    public static final int edConfirmPassword = 0x7f09019c;

    public static final int edCouponCode = 0x7f09019d;

    public static final int edEmail = 0x7f09019e;

    public static final int edEmailAddress = 0x7f09019f;

    public static final int edFirstName = 0x7f0901a0;

    public static final int edLastName = 0x7f0901a1;

    public static final int edNewPassword = 0x7f0901a2;

    public static final int edNote = 0x7f0901a3;

    public static final int edOTP = 0x7f0901a4;

    public static final int edPassword = 0x7f0901a5;

    public static final int edPhone = 0x7f0901a6;

    public static final int edPhoneNumber = 0x7f0901a7;

    public static final int edPostCode = 0x7f0901a8;

    public static final int edSaveas = 0x7f0901a9;

    public static final int edSearch = 0x7f0901aa;

    public static final int edSubscription = 0x7f0901ab;

    public static final int edTitle = 0x7f0901ac;

    public static final int emptyview = 0x7f0901b2;

    public static final int fragContainer = 0x7f0901de;

    public static final int icBack = 0x7f090202;

    public static final int image_slider = 0x7f09020a;

    public static final int indicatorContainer = 0x7f090213;

    public static final int iv1check = 0x7f09021d;

    public static final int iv2check = 0x7f09021e;

    public static final int iv3check = 0x7f09021f;

    public static final int iv4check = 0x7f090220;

    public static final int iv5check = 0x7f090221;

    public static final int ivAddress = 0x7f090222;

    public static final int ivAnniversary = 0x7f090223;

    public static final int ivBack = 0x7f090224;

    public static final int ivBanner = 0x7f090225;

    public static final int ivBestSellers = 0x7f090226;

    public static final int ivBirthday = 0x7f090227;

    public static final int ivCancle = 0x7f090228;

    public static final int ivCart = 0x7f090229;

    public static final int ivCat1 = 0x7f09022a;

    public static final int ivCat2 = 0x7f09022b;

    public static final int ivCat3 = 0x7f09022c;

    public static final int ivCat4 = 0x7f09022d;

    public static final int ivCat5 = 0x7f09022e;

    public static final int ivChecked = 0x7f09022f;

    public static final int ivClose = 0x7f090230;

    public static final int ivComma = 0x7f090231;

    public static final int ivDashBoard = 0x7f090232;

    public static final int ivDelete = 0x7f090233;

    public static final int ivDeliveryType = 0x7f090234;

    public static final int ivDownload = 0x7f090235;

    public static final int ivFilter = 0x7f090236;

    public static final int ivFirst = 0x7f090237;

    public static final int ivFourth = 0x7f090238;

    public static final int ivGift1 = 0x7f090239;

    public static final int ivGift2 = 0x7f09023a;

    public static final int ivHistory = 0x7f09023b;

    public static final int ivImg = 0x7f09023c;

    public static final int ivInstragram = 0x7f09023d;

    public static final int ivLogOut = 0x7f09023e;

    public static final int ivLogin = 0x7f09023f;

    public static final int ivLoyality = 0x7f090240;

    public static final int ivMenu = 0x7f090241;

    public static final int ivMessage = 0x7f090242;

    public static final int ivMinus = 0x7f090243;

    public static final int ivMyReturn = 0x7f090244;

    public static final int ivNewPassword = 0x7f090245;

    public static final int ivOccasion = 0x7f090246;

    public static final int ivOr = 0x7f090247;

    public static final int ivOrderConfirm = 0x7f090248;

    public static final int ivOrderDelivered = 0x7f090249;

    public static final int ivOrderOutforDelivery = 0x7f09024a;

    public static final int ivOrderShipped = 0x7f09024b;

    public static final int ivPassword = 0x7f09024c;

    public static final int ivPayment = 0x7f09024d;

    public static final int ivPaymentType = 0x7f09024e;

    public static final int ivPlus = 0x7f09024f;

    public static final int ivProduct = 0x7f090250;

    public static final int ivProductBanner = 0x7f090251;

    public static final int ivProfile = 0x7f090252;

    public static final int ivReturn = 0x7f090253;

    public static final int ivReturnTruck = 0x7f090254;

    public static final int ivSearch = 0x7f090255;

    public static final int ivShppingCart = 0x7f090256;

    public static final int ivStar = 0x7f090257;

    public static final int ivStar1 = 0x7f090258;

    public static final int ivStar2 = 0x7f090259;

    public static final int ivStar3 = 0x7f09025a;

    public static final int ivStar4 = 0x7f09025b;

    public static final int ivStar5 = 0x7f09025c;

    public static final int ivSubscribe = 0x7f09025d;

    public static final int ivTransaction = 0x7f09025e;

    public static final int ivTwitter = 0x7f09025f;

    public static final int ivUserImage = 0x7f090260;

    public static final int ivWishList = 0x7f090261;

    public static final int ivWishlist = 0x7f090262;

    public static final int ivYoutube = 0x7f090263;

    public static final int iv_cart = 0x7f090264;

    public static final int ivapplogo = 0x7f090265;

    public static final int ivemail = 0x7f090266;

    public static final int ivlname = 0x7f090267;

    public static final int ivminus = 0x7f090268;

    public static final int ivname = 0x7f090269;

    public static final int ivphonenumber = 0x7f09026a;

    public static final int ivplus = 0x7f09026b;

    public static final int ivratting = 0x7f09026c;

    public static final int ivuser = 0x7f09026d;

    public static final int linearGuestBillingAddress = 0x7f09027f;

    public static final int linearSubscription = 0x7f090280;

    public static final int llratting = 0x7f090287;

    public static final int pager = 0x7f0902f2;

    public static final int radioGroup = 0x7f090314;

    public static final int radioNo = 0x7f090315;

    public static final int radioYes = 0x7f090316;

    public static final int rlCount = 0x7f090320;

    public static final int rvAllCategories = 0x7f090328;

    public static final int rvBestsellers = 0x7f090329;

    public static final int rvCapacity = 0x7f09032a;

    public static final int rvCart = 0x7f09032b;

    public static final int rvCategory = 0x7f09032c;

    public static final int rvCollection = 0x7f09032d;

    public static final int rvDelivery = 0x7f09032e;

    public static final int rvDescription = 0x7f09032f;

    public static final int rvFeatured_product = 0x7f090330;

    public static final int rvGetAddress = 0x7f090331;

    public static final int rvLoyality = 0x7f090332;

    public static final int rvMenulist = 0x7f090333;

    public static final int rvMyReturn = 0x7f090334;

    public static final int rvOccasions = 0x7f090335;

    public static final int rvOrderDetails = 0x7f090336;

    public static final int rvOrderHistory = 0x7f090337;

    public static final int rvPayment = 0x7f090338;

    public static final int rvProducts = 0x7f090339;

    public static final int rvRecentProducts = 0x7f09033a;

    public static final int rvReview = 0x7f09033b;

    public static final int rvSearch = 0x7f09033c;

    public static final int rvShoppingCart = 0x7f09033d;

    public static final int rvTax = 0x7f09033e;

    public static final int rvVariant = 0x7f09033f;

    public static final int rvWishList = 0x7f090340;

    public static final int rvWishlist = 0x7f090341;

    public static final int scrollView = 0x7f09034d;

    public static final int spinnerItem = 0x7f09037c;

    public static final int swipe = 0x7f0903a2;

    public static final int tagName = 0x7f0903a6;

    public static final int tagview = 0x7f0903b4;

    public static final int textviewEdad = 0x7f0903d1;

    public static final int toolbar = 0x7f0903e2;

    public static final int topGuideLine = 0x7f0903e5;

    public static final int tvAddAddress = 0x7f0903f2;

    public static final int tvAddress = 0x7f0903f3;

    public static final int tvAddress1 = 0x7f0903f4;

    public static final int tvAddressType = 0x7f0903f5;

    public static final int tvAddressUsed = 0x7f0903f6;

    public static final int tvAddtocart = 0x7f0903f7;

    public static final int tvAllOccasions = 0x7f0903f8;

    public static final int tvAllOccasionsTitle = 0x7f0903f9;

    public static final int tvAllProduct = 0x7f0903fa;

    public static final int tvAmount = 0x7f0903fb;

    public static final int tvAppTitle = 0x7f0903fc;

    public static final int tvAuthenticationlabel = 0x7f0903fd;

    public static final int tvBiillAddress = 0x7f0903fe;

    public static final int tvBillUserAddress = 0x7f0903ff;

    public static final int tvBillUserEmail = 0x7f090400;

    public static final int tvBillUserName = 0x7f090401;

    public static final int tvBillUserPhone = 0x7f090402;

    public static final int tvBillingAddress1 = 0x7f090403;

    public static final int tvBillingCity = 0x7f090404;

    public static final int tvBillingCountry = 0x7f090405;

    public static final int tvBillingDetails = 0x7f090406;

    public static final int tvBillingInfo = 0x7f090407;

    public static final int tvBillingRegionState = 0x7f090408;

    public static final int tvBillingpostcode = 0x7f090409;

    public static final int tvCancel = 0x7f09040a;

    public static final int tvCapacityTitle = 0x7f09040b;

    public static final int tvCardProductName = 0x7f09040c;

    public static final int tvCardProductdesc = 0x7f09040d;

    public static final int tvCardProductsize = 0x7f09040e;

    public static final int tvCat1 = 0x7f09040f;

    public static final int tvCat2 = 0x7f090410;

    public static final int tvCat3 = 0x7f090411;

    public static final int tvCat4 = 0x7f090412;

    public static final int tvCat5 = 0x7f090413;

    public static final int tvCatDesc = 0x7f090414;

    public static final int tvCatTitle = 0x7f090415;

    public static final int tvCategories = 0x7f090416;

    public static final int tvCategory = 0x7f090417;

    public static final int tvCategoryTitle = 0x7f090418;

    public static final int tvCheckOut = 0x7f090419;

    public static final int tvChnagesPassword = 0x7f09041a;

    public static final int tvCity = 0x7f09041b;

    public static final int tvClientName = 0x7f09041c;

    public static final int tvCollections = 0x7f09041d;

    public static final int tvComments = 0x7f09041e;

    public static final int tvCompany = 0x7f09041f;

    public static final int tvCompanyTitle = 0x7f090420;

    public static final int tvConfirm = 0x7f090421;

    public static final int tvConfirmPassoword = 0x7f090422;

    public static final int tvConfirmPassowordlayout = 0x7f090423;

    public static final int tvConfirmPasswordabel = 0x7f090424;

    public static final int tvContactUs = 0x7f090425;

    public static final int tvContinueAsGuest = 0x7f090426;

    public static final int tvContinueAsUser = 0x7f090427;

    public static final int tvContinueShopping = 0x7f090428;

    public static final int tvCount = 0x7f090429;

    public static final int tvCountry = 0x7f09042a;

    public static final int tvCouponCode = 0x7f09042b;

    public static final int tvCouponCodeName = 0x7f09042c;

    public static final int tvCouponCodePrice = 0x7f09042d;

    public static final int tvCouponPrice = 0x7f09042e;

    public static final int tvCurrency = 0x7f09042f;

    public static final int tvDate = 0x7f090430;

    public static final int tvDefultAddress = 0x7f090431;

    public static final int tvDelete = 0x7f090432;

    public static final int tvDelivery = 0x7f090433;

    public static final int tvDeliveryAddress = 0x7f090434;

    public static final int tvDeliveryDate = 0x7f090435;

    public static final int tvDeliveryDesc = 0x7f090436;

    public static final int tvDeliveryInfo = 0x7f090437;

    public static final int tvDeliveryName = 0x7f090438;

    public static final int tvDeliveryUserAddress = 0x7f090439;

    public static final int tvDeliveryUserEmail = 0x7f09043a;

    public static final int tvDeliveryUserName = 0x7f09043b;

    public static final int tvDeliveryUserPhone = 0x7f09043c;

    public static final int tvDeliveryinfo = 0x7f09043d;

    public static final int tvDescTitle = 0x7f09043e;

    public static final int tvDescountDesc = 0x7f09043f;

    public static final int tvDescription = 0x7f090440;

    public static final int tvDetails = 0x7f090441;

    public static final int tvDiscountPrice = 0x7f090442;

    public static final int tvDownload = 0x7f090443;

    public static final int tvDownload1 = 0x7f090444;

    public static final int tvEdit = 0x7f090445;

    public static final int tvEmail = 0x7f090446;

    public static final int tvEmailDoesnotExist = 0x7f090447;

    public static final int tvEmaillabel = 0x7f090448;

    public static final int tvFeatured_Product_Price = 0x7f090449;

    public static final int tvFirstName = 0x7f09044a;

    public static final int tvForgotPassword = 0x7f09044b;

    public static final int tvFoundproduct = 0x7f09044c;

    public static final int tvFrame = 0x7f09044d;

    public static final int tvGift1Description = 0x7f09044e;

    public static final int tvGift1SubTitle = 0x7f09044f;

    public static final int tvGift2Description = 0x7f090450;

    public static final int tvGift2SubTitle = 0x7f090451;

    public static final int tvGiftyDescription = 0x7f090452;

    public static final int tvGiftySubTitle = 0x7f090453;

    public static final int tvGiftyTitle = 0x7f090454;

    public static final int tvHistory = 0x7f090455;

    public static final int tvHistory1 = 0x7f090456;

    public static final int tvLastName = 0x7f090457;

    public static final int tvLogin = 0x7f090458;

    public static final int tvLoginNow = 0x7f090459;

    public static final int tvLogout = 0x7f09045a;

    public static final int tvLoyality = 0x7f09045b;

    public static final int tvLoyality1 = 0x7f09045c;

    public static final int tvLoyalityHistoy = 0x7f09045d;

    public static final int tvMyAccount = 0x7f09045e;

    public static final int tvMyAccountTitle = 0x7f09045f;

    public static final int tvMyLogin1 = 0x7f090460;

    public static final int tvMyLogout1 = 0x7f090461;

    public static final int tvMyReturn = 0x7f090462;

    public static final int tvMyReturn1 = 0x7f090463;

    public static final int tvMyReturns = 0x7f090464;

    public static final int tvNavigation = 0x7f090465;

    public static final int tvNewPasswordabel = 0x7f090466;

    public static final int tvNewsDescription = 0x7f090467;

    public static final int tvNoDataFound = 0x7f090468;

    public static final int tvOccasionTitle = 0x7f090469;

    public static final int tvOrderAccepted = 0x7f09046a;

    public static final int tvOrderCompleted = 0x7f09046b;

    public static final int tvOrderConfirm = 0x7f09046c;

    public static final int tvOrderHistory = 0x7f09046d;

    public static final int tvOrderID = 0x7f09046e;

    public static final int tvOrderId = 0x7f09046f;

    public static final int tvOrderLabel = 0x7f090470;

    public static final int tvOrderNumber = 0x7f090471;

    public static final int tvOrderReady = 0x7f090472;

    public static final int tvOrderStatus = 0x7f090473;

    public static final int tvOutStock = 0x7f090474;

    public static final int tvPass = 0x7f090475;

    public static final int tvPassword = 0x7f090476;

    public static final int tvPassword1 = 0x7f090477;

    public static final int tvPasswordabel = 0x7f090478;

    public static final int tvPasswordlabel = 0x7f090479;

    public static final int tvPayment = 0x7f09047a;

    public static final int tvPayment1 = 0x7f09047b;

    public static final int tvPaymentDesc = 0x7f09047c;

    public static final int tvPaymentName = 0x7f09047d;

    public static final int tvPersonalDetails = 0x7f09047e;

    public static final int tvPersonalDetailss = 0x7f09047f;

    public static final int tvPhoneNumber = 0x7f090480;

    public static final int tvPrice = 0x7f090481;

    public static final int tvProduct = 0x7f090482;

    public static final int tvProductCount = 0x7f090483;

    public static final int tvProductDesc = 0x7f090484;

    public static final int tvProductName = 0x7f090485;

    public static final int tvProductPrice = 0x7f090486;

    public static final int tvProductSubTitle = 0x7f090487;

    public static final int tvProductTag = 0x7f090488;

    public static final int tvProductTitle = 0x7f090489;

    public static final int tvProductType = 0x7f09048a;

    public static final int tvProduvtPrice = 0x7f09048b;

    public static final int tvProgramDesc = 0x7f09048c;

    public static final int tvProgramTitle = 0x7f09048d;

    public static final int tvProgramYourCash = 0x7f09048e;

    public static final int tvQty = 0x7f09048f;

    public static final int tvQuantity = 0x7f090490;

    public static final int tvRatings = 0x7f090491;

    public static final int tvRatting = 0x7f090492;

    public static final int tvRecentProductTitle = 0x7f090493;

    public static final int tvRegionState = 0x7f090494;

    public static final int tvRegister = 0x7f090495;

    public static final int tvRegisterNow = 0x7f090496;

    public static final int tvRerurnText = 0x7f090497;

    public static final int tvResultsFound = 0x7f090498;

    public static final int tvReturn = 0x7f090499;

    public static final int tvReturn1 = 0x7f09049a;

    public static final int tvReturnItem = 0x7f09049b;

    public static final int tvReview = 0x7f09049c;

    public static final int tvReviewDescription = 0x7f09049d;

    public static final int tvReviewTitle = 0x7f09049e;

    public static final int tvSaveas = 0x7f09049f;

    public static final int tvSelectedItem = 0x7f0904a0;

    public static final int tvShareInfo = 0x7f0904a1;

    public static final int tvShoopingCart_Price = 0x7f0904a2;

    public static final int tvShoppingCart = 0x7f0904a3;

    public static final int tvShoppingCartTitle = 0x7f0904a4;

    public static final int tvShowMoreAllOccasions = 0x7f0904a5;

    public static final int tvSignup = 0x7f0904a6;

    public static final int tvStar = 0x7f0904a7;

    public static final int tvStar1 = 0x7f0904a8;

    public static final int tvStop = 0x7f0904a9;

    public static final int tvSub = 0x7f0904aa;

    public static final int tvSubscribe = 0x7f0904ab;

    public static final int tvSubscribe1 = 0x7f0904ac;

    public static final int tvSubscribeDescription = 0x7f0904ad;

    public static final int tvSubscribeTitle = 0x7f0904ae;

    public static final int tvSubtotal = 0x7f0904af;

    public static final int tvTags = 0x7f0904b0;

    public static final int tvTerms = 0x7f0904b1;

    public static final int tvTestimonials = 0x7f0904b2;

    public static final int tvTitle = 0x7f0904b3;

    public static final int tvTotal = 0x7f0904b4;

    public static final int tvTotalLabel = 0x7f0904b5;

    public static final int tvTotalPrice = 0x7f0904b6;

    public static final int tvTotalQtyCount = 0x7f0904b7;

    public static final int tvTrack = 0x7f0904b8;

    public static final int tvTrackOrder = 0x7f0904b9;

    public static final int tvTransaction = 0x7f0904ba;

    public static final int tvTransaction1 = 0x7f0904bb;

    public static final int tvTypeCode = 0x7f0904bc;

    public static final int tvURL = 0x7f0904bd;

    public static final int tvUserEmail = 0x7f0904be;

    public static final int tvUserMaxRatting = 0x7f0904bf;

    public static final int tvUserName = 0x7f0904c0;

    public static final int tvUserRatting = 0x7f0904c1;

    public static final int tvVariant_name = 0x7f0904c2;

    public static final int tvVat = 0x7f0904c3;

    public static final int tvVatLabel = 0x7f0904c4;

    public static final int tvWelcome = 0x7f0904c5;

    public static final int tvWishlist = 0x7f0904c6;

    public static final int tvYour = 0x7f0904c7;

    public static final int tvYourFriend = 0x7f0904c8;

    public static final int tvYourProduct = 0x7f0904c9;

    public static final int tvappname = 0x7f0904ca;

    public static final int tvicdesc = 0x7f0904cb;

    public static final int tvmess = 0x7f0904cc;

    public static final int tvminprice = 0x7f0904cd;

    public static final int tvminpricevalue = 0x7f0904ce;

    public static final int tvmxnprice = 0x7f0904cf;

    public static final int tvmxnpricevalue = 0x7f0904d0;

    public static final int tvnavigation = 0x7f0904d1;

    public static final int tvorderitem = 0x7f0904d2;

    public static final int tvphonelabel = 0x7f0904d3;

    public static final int tvpostcode = 0x7f0904d4;

    public static final int tvproductCount = 0x7f0904d5;

    public static final int tvseems = 0x7f0904d6;

    public static final int tvshowmore = 0x7f0904d7;

    public static final int tvsize = 0x7f0904d8;

    public static final int tvtotalRatting = 0x7f0904d9;

    public static final int tvuseredit = 0x7f0904da;

    public static final int tvuseredit1 = 0x7f0904db;

    public static final int tvyouorder = 0x7f0904dc;

    public static final int tvyouordersuccess = 0x7f0904dd;

    public static final int view = 0x7f0904e8;

    public static final int view0 = 0x7f0904e9;

    public static final int view1 = 0x7f0904ea;

    public static final int view2 = 0x7f0904eb;

    public static final int view3 = 0x7f0904ec;

    public static final int viewPager = 0x7f0904ed;

    public static final int vieww = 0x7f0904f9;

    public static final int viewww = 0x7f0904fa;
  }

  public static final class layout {
    private layout() {}

    public static final int act_address = 0x7f0c001c;

    public static final int act_authentication = 0x7f0c001d;

    public static final int act_billing_details = 0x7f0c001e;

    public static final int act_cart = 0x7f0c001f;

    public static final int act_category_product = 0x7f0c0020;

    public static final int act_change_password = 0x7f0c0021;

    public static final int act_filter = 0x7f0c0022;

    public static final int act_forgot_password = 0x7f0c0023;

    public static final int act_forgotpassordsave = 0x7f0c0024;

    public static final int act_get_address = 0x7f0c0025;

    public static final int act_image_slider = 0x7f0c0026;

    public static final int act_login = 0x7f0c0027;

    public static final int act_login_option = 0x7f0c0028;

    public static final int act_loyalty_program = 0x7f0c0029;

    public static final int act_main = 0x7f0c002a;

    public static final int act_menu = 0x7f0c002b;

    public static final int act_menu_cat_product = 0x7f0c002c;

    public static final int act_my_returns = 0x7f0c002d;

    public static final int act_order_confirm = 0x7f0c002e;

    public static final int act_order_details = 0x7f0c002f;

    public static final int act_order_history = 0x7f0c0030;

    public static final int act_order_place = 0x7f0c0031;

    public static final int act_personal_detail = 0x7f0c0032;

    public static final int act_product_detail = 0x7f0c0033;

    public static final int act_register = 0x7f0c0034;

    public static final int act_register_option = 0x7f0c0035;

    public static final int act_search = 0x7f0c0036;

    public static final int act_select_delivery_option = 0x7f0c0037;

    public static final int act_select_payment_option = 0x7f0c0038;

    public static final int act_shopping_cart = 0x7f0c0039;

    public static final int act_splash = 0x7f0c003a;

    public static final int act_successfull = 0x7f0c003b;

    public static final int act_track_order = 0x7f0c003c;

    public static final int act_welcome = 0x7f0c003d;

    public static final int act_wish_list = 0x7f0c003e;

    public static final int cell_billingaddress = 0x7f0c0051;

    public static final int cell_cart_item = 0x7f0c0052;

    public static final int cell_category = 0x7f0c0053;

    public static final int cell_categoryss = 0x7f0c0054;

    public static final int cell_confirm_order = 0x7f0c0055;

    public static final int cell_delivery = 0x7f0c0056;

    public static final int cell_description = 0x7f0c0057;

    public static final int cell_drop_down = 0x7f0c0058;

    public static final int cell_getaddress = 0x7f0c0059;

    public static final int cell_home_product = 0x7f0c005a;

    public static final int cell_horizontal_collection = 0x7f0c005b;

    public static final int cell_image_item = 0x7f0c005c;

    public static final int cell_loyality = 0x7f0c005d;

    public static final int cell_menu = 0x7f0c005e;

    public static final int cell_order_history = 0x7f0c005f;

    public static final int cell_orderdetailslist = 0x7f0c0060;

    public static final int cell_payment = 0x7f0c0061;

    public static final int cell_product = 0x7f0c0062;

    public static final int cell_productlisting = 0x7f0c0063;

    public static final int cell_products = 0x7f0c0064;

    public static final int cell_ratting = 0x7f0c0065;

    public static final int cell_shooping_cartitems = 0x7f0c0066;

    public static final int cell_size = 0x7f0c0067;

    public static final int cell_tag = 0x7f0c0068;

    public static final int cell_tax = 0x7f0c0069;

    public static final int cell_viewpager = 0x7f0c006a;

    public static final int cell_wishlist = 0x7f0c006b;

    public static final int dlg_confirm = 0x7f0c0083;

    public static final int dlg_feedback = 0x7f0c0084;

    public static final int dlg_progress = 0x7f0c0085;

    public static final int dlg_user_selection = 0x7f0c0086;

    public static final int esqueleto_personas = 0x7f0c0087;

    public static final int frag_categories = 0x7f0c0088;

    public static final int frag_home = 0x7f0c0089;

    public static final int frag_occassions = 0x7f0c008a;

    public static final int frag_products = 0x7f0c008b;

    public static final int frag_settings = 0x7f0c008c;

    public static final int frag_wishlist = 0x7f0c008d;

    public static final int layout_address = 0x7f0c0093;
  }

  public static final class menu {
    private menu() {}

    public static final int bottomsheet_menu = 0x7f0e0001;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;
  }

  public static final class string {
    private string() {}

    public static final int Continue = 0x7f110000;

    public static final int _21_feb_2022 = 0x7f110001;

    public static final int add_address = 0x7f110025;

    public static final int add_comments_about_your_order = 0x7f110026;

    public static final int add_review = 0x7f110028;

    public static final int add_to_cart = 0x7f110029;

    public static final int add_to_wishlist = 0x7f11002a;

    public static final int additional_price_ = 0x7f11002c;

    public static final int additional_price_hint = 0x7f11002d;

    public static final int address = 0x7f11002e;

    public static final int address_1_ = 0x7f11002f;

    public static final int address_book = 0x7f110030;

    public static final int address_hint_title = 0x7f110034;

    public static final int addsuccess = 0x7f11006f;

    public static final int anniversary = 0x7f110073;

    public static final int app_name = 0x7f110074;

    public static final int apply = 0x7f110076;

    public static final int authentication_code = 0x7f11007a;

    public static final int authentication_code_ = 0x7f11007b;

    public static final int back = 0x7f11007c;

    public static final int back_to_my_account = 0x7f11007d;

    public static final int back_to_shop = 0x7f11007e;

    public static final int best_sellers = 0x7f11008d;

    public static final int bestsellers = 0x7f11008e;

    public static final int billing_address = 0x7f11008f;

    public static final int billing_details = 0x7f110090;

    public static final int billing_informations_ = 0x7f110091;

    public static final int billing_informations_title = 0x7f110092;

    public static final int birthday = 0x7f110093;

    public static final int cancel = 0x7f110097;

    public static final int cancel_order = 0x7f110098;

    public static final int capacity_hint = 0x7f110099;

    public static final int cart = 0x7f11009c;

    public static final int categories = 0x7f11009d;

    public static final int categories_ = 0x7f11009e;

    public static final int categories_title = 0x7f11009f;

    public static final int change_password = 0x7f1100a1;

    public static final int change_password_success_hint = 0x7f1100a2;

    public static final int change_your_password = 0x7f1100a3;

    public static final int changepassword = 0x7f1100a4;

    public static final int city = 0x7f1100a8;

    public static final int city_ = 0x7f1100a9;

    public static final int city_hint_title = 0x7f1100aa;

    public static final int close_navigation = 0x7f1100ae;

    public static final int collections = 0x7f1100b0;

    public static final int company = 0x7f1100da;

    public static final int company_ = 0x7f1100db;

    public static final int company_hint_title = 0x7f1100dc;

    public static final int confirm = 0x7f1100dd;

    public static final int confirm_new_password = 0x7f1100de;

    public static final int confirm_new_password__ = 0x7f1100df;

    public static final int confirm_password = 0x7f1100e0;

    public static final int confirm_password_ = 0x7f1100e1;

    public static final int confirm_password_hint_title = 0x7f1100e2;

    public static final int contact_us = 0x7f1100e3;

    public static final int continue_ = 0x7f1100e4;

    public static final int continue_as_guest = 0x7f1100e5;

    public static final int continue_as_user = 0x7f1100e6;

    public static final int copy_link = 0x7f1100e7;

    public static final int copy_link_hint = 0x7f1100e8;

    public static final int copy_this_link_and_send_to_your_friends = 0x7f1100e9;

    public static final int count_reward_point = 0x7f1100eb;

    public static final int country = 0x7f1100ec;

    public static final int country_ = 0x7f1100ed;

    public static final int country_hint_title = 0x7f1100ee;

    public static final int coupon_code = 0x7f1100ef;

    public static final int coupon_code_hint = 0x7f1100f0;

    public static final int coupon_title_hint = 0x7f1100f1;

    public static final int date = 0x7f1100f6;

    public static final int date_hint = 0x7f1100f7;

    public static final int default_address = 0x7f1100f8;

    public static final int default_address_title = 0x7f1100f9;

    public static final int default_web_client_id = 0x7f1100fc;

    public static final int delete = 0x7f1100fe;

    public static final int delete_filters = 0x7f1100ff;

    public static final int deleteall = 0x7f110102;

    public static final int delivered = 0x7f110103;

    public static final int delivery = 0x7f110104;

    public static final int delivery_address = 0x7f110105;

    public static final int delivery_informations_ = 0x7f110106;

    public static final int delivery_informations_title = 0x7f110107;

    public static final int demo_cat_description = 0x7f110108;

    public static final int description = 0x7f110109;

    public static final int description__ = 0x7f11010a;

    public static final int don_t_have_an_account_signup = 0x7f11010b;

    public static final int download_your_theme = 0x7f11010d;

    public static final int downloads = 0x7f11010e;

    public static final int e_mail = 0x7f110110;

    public static final int e_mail_ = 0x7f110111;

    public static final int e_mail_title_hint = 0x7f110112;

    public static final int eco_tax_hint = 0x7f110113;

    public static final int edit = 0x7f110114;

    public static final int edit_my_profile = 0x7f110115;

    public static final int edit_profile = 0x7f110116;

    public static final int edit_your_account = 0x7f110117;

    public static final int edit_your_account_information = 0x7f110118;

    public static final int edit_your_address = 0x7f110119;

    public static final int email_ = 0x7f11011b;

    public static final int email_address = 0x7f11011c;

    public static final int email_address_ = 0x7f11011d;

    public static final int email_address_hint = 0x7f11011e;

    public static final int email_doesn_t_exist = 0x7f11011f;

    public static final int exit = 0x7f110129;

    public static final int facebook_client_token = 0x7f11012f;

    public static final int facebook_id = 0x7f110130;

    public static final int fb_login_protocol_scheme = 0x7f110134;

    public static final int feedback = 0x7f110136;

    public static final int filer = 0x7f110137;

    public static final int filters = 0x7f110138;

    public static final int first_name = 0x7f110139;

    public static final int first_name_ = 0x7f11013a;

    public static final int first_name_title_hint = 0x7f11013b;

    public static final int forgot_password = 0x7f11013c;

    public static final int found = 0x7f11013e;

    public static final int friend_title = 0x7f110140;

    public static final int full_name = 0x7f110141;

    public static final int full_name_hint = 0x7f110142;

    public static final int fullname_ = 0x7f110143;

    public static final int gcm_defaultSenderId = 0x7f110144;

    public static final int get_cash_by_following_people = 0x7f110145;

    public static final int get_cash_by_following_users_to_buing_products = 0x7f110146;

    public static final int go_to_your_store = 0x7f110147;

    public static final int go_to_your_store_button = 0x7f110148;

    public static final int google_api_key = 0x7f110149;

    public static final int google_app_id = 0x7f11014a;

    public static final int google_crash_reporting_api_key = 0x7f11014b;

    public static final int google_storage_bucket = 0x7f11014d;

    public static final int guest = 0x7f11014e;

    public static final int guest_email = 0x7f11014f;

    public static final int guest_user = 0x7f110150;

    public static final int have_a_problem_contact_us = 0x7f110151;

    public static final int have_an_account_login = 0x7f110152;

    public static final int hello_blank_fragment = 0x7f110153;

    public static final int home = 0x7f11030e;

    public static final int i_e_modern_glasses_clothes_skirt = 0x7f110155;

    public static final int internet_connection_error = 0x7f110162;

    public static final int large = 0x7f11016c;

    public static final int last_name = 0x7f11016d;

    public static final int last_name_ = 0x7f11016e;

    public static final int last_name_title_hint = 0x7f11016f;

    public static final int leave_a_message_if_you_want = 0x7f110170;

    public static final int link = 0x7f11017b;

    public static final int login = 0x7f11017c;

    public static final int login_app = 0x7f11017d;

    public static final int login_hint = 0x7f11017e;

    public static final int login_now_to_access_to_the_store = 0x7f11017f;

    public static final int login_with_email = 0x7f110180;

    public static final int login_with_facebook = 0x7f110181;

    public static final int login_with_google = 0x7f110182;

    public static final int logout = 0x7f110183;

    public static final int logout_app = 0x7f110184;

    public static final int logoutdialog = 0x7f110185;

    public static final int loyality_history = 0x7f110186;

    public static final int loyality_history_ = 0x7f110187;

    public static final int loyality_program = 0x7f110188;

    public static final int loyality_program_ = 0x7f110189;

    public static final int loyalty_description = 0x7f11018a;

    public static final int loyalty_program = 0x7f11018b;

    public static final int max_price = 0x7f1101ab;

    public static final int max_qty = 0x7f1101ac;

    public static final int min_price = 0x7f1101ad;

    public static final int modify_your_address_book_entries = 0x7f1101ae;

    public static final int more = 0x7f1101af;

    public static final int my_account = 0x7f1101dd;

    public static final int my_delivery_and_billing_addresses_are_the_same = 0x7f1101de;

    public static final int my_delivery_text = 0x7f1101df;

    public static final int my_return_orders = 0x7f1101e0;

    public static final int my_returns = 0x7f1101e1;

    public static final int my_returns1 = 0x7f1101e2;

    public static final int navigation = 0x7f1101e5;

    public static final int new_password = 0x7f1101e7;

    public static final int new_password__ = 0x7f1101e8;

    public static final int no = 0x7f1101e9;

    public static final int no_data_found = 0x7f1101ea;

    public static final int notify_me = 0x7f1101ec;

    public static final int occassions = 0x7f1101ed;

    public static final int order = 0x7f1101f0;

    public static final int order_ = 0x7f1101f1;

    public static final int order_confirmed = 0x7f1101f2;

    public static final int order_number_copied = 0x7f1101f3;

    public static final int orders_history = 0x7f1101f4;

    public static final int otp_hint_description = 0x7f1101f5;

    public static final int out_for_delivery = 0x7f1101f6;

    public static final int out_of_stock = 0x7f1101f7;

    public static final int password = 0x7f1101f9;

    public static final int password_ = 0x7f1101fa;

    public static final int password__ = 0x7f1101fb;

    public static final int password_hint = 0x7f1101fc;

    public static final int password_title_hint = 0x7f1101fd;

    public static final int payment = 0x7f110203;

    public static final int payment_ = 0x7f110204;

    public static final int payment_description_hint = 0x7f110205;

    public static final int payment_option_hint = 0x7f110208;

    public static final int paypal = 0x7f11020a;

    public static final int paypal_description = 0x7f11020b;

    public static final int pending = 0x7f11020c;

    public static final int phone_ = 0x7f11020e;

    public static final int phone_number = 0x7f11020f;

    public static final int phone_number_ = 0x7f110210;

    public static final int phone_number_hint = 0x7f110211;

    public static final int please_agree_to_the_terms_conditions = 0x7f110212;

    public static final int please_direct_any_questions_you_have_to_the_store_nowner_thanks_for_shopping_with_us_online = 0x7f110213;

    public static final int please_enter_address = 0x7f110214;

    public static final int please_enter_city = 0x7f110215;

    public static final int please_enter_company = 0x7f110216;

    public static final int please_enter_country = 0x7f110217;

    public static final int please_enter_delivery_address = 0x7f110218;

    public static final int please_enter_delivery_city = 0x7f110219;

    public static final int please_enter_delivery_country = 0x7f11021a;

    public static final int please_enter_delivery_postcode = 0x7f11021b;

    public static final int please_enter_delivery_state = 0x7f11021c;

    public static final int please_enter_postcode = 0x7f11021d;

    public static final int please_enter_promocode = 0x7f11021e;

    public static final int please_enter_save_address = 0x7f11021f;

    public static final int please_enter_state = 0x7f110220;

    public static final int please_enter_valid_postcode = 0x7f110221;

    public static final int please_input_your_code_verification_below_make_nsure_you_out_the_correct_number = 0x7f110222;

    public static final int please_input_your_code_verification_below_nmake_sure_you_out_the_correct_number = 0x7f110223;

    public static final int please_selectTermsCondition = 0x7f110224;

    public static final int please_select_address = 0x7f110225;

    public static final int please_select_the_preferred_payment_method_to_use_non_this_order = 0x7f110226;

    public static final int post_code = 0x7f11022a;

    public static final int post_code_ = 0x7f11022b;

    public static final int post_code_hint_title = 0x7f11022c;

    public static final int price = 0x7f11022d;

    public static final int proceed_to_checkout = 0x7f11022f;

    public static final int product = 0x7f110230;

    public static final int product_added_successfully_in_cart = 0x7f110231;

    public static final int product_already_again = 0x7f110232;

    public static final int product_already_in_cart = 0x7f110233;

    public static final int product_listing = 0x7f110234;

    public static final int products_ = 0x7f110235;

    public static final int products_hint = 0x7f110236;

    public static final int project_id = 0x7f110237;

    public static final int qty = 0x7f110238;

    public static final int rate_now = 0x7f11023b;

    public static final int ratings = 0x7f11023c;

    public static final int region_state = 0x7f11023d;

    public static final int region_state_ = 0x7f11023e;

    public static final int region_state_hint_title = 0x7f11023f;

    public static final int register = 0x7f110240;

    public static final int register_button_hint = 0x7f110241;

    public static final int register_hint = 0x7f110242;

    public static final int register_now_to_access_to_the_store = 0x7f110243;

    public static final int result_fund = 0x7f110246;

    public static final int return_item = 0x7f110247;

    public static final int return_order = 0x7f110248;

    public static final int return_title_hint = 0x7f110249;

    public static final int save_address_as = 0x7f11024a;

    public static final int save_address_as__ = 0x7f11024b;

    public static final int save_changes = 0x7f11024c;

    public static final int search_here = 0x7f11024f;

    public static final int search_product = 0x7f110251;

    public static final int see_your_order_history = 0x7f110253;

    public static final int see_your_returns = 0x7f110254;

    public static final int see_your_transaction = 0x7f110255;

    public static final int seems_you_lost_nyour_key = 0x7f110256;

    public static final int select_ = 0x7f110257;

    public static final int select_from_navigation = 0x7f110258;

    public static final int select_navigation_title = 0x7f110259;

    public static final int select_size_ = 0x7f11025a;

    public static final int select_your_delivery = 0x7f11025b;

    public static final int select_your_payment = 0x7f11025c;

    public static final int send_code = 0x7f11025e;

    public static final int share_us_be_us = 0x7f110260;

    public static final int shipped = 0x7f110261;

    public static final int shopping_cart = 0x7f110262;

    public static final int show_more = 0x7f110263;

    public static final int show_more_products = 0x7f110264;

    public static final int sign_up = 0x7f110265;

    public static final int sign_up_with_email = 0x7f110269;

    public static final int sign_up_with_facebook = 0x7f11026a;

    public static final int sign_up_with_google = 0x7f11026b;

    public static final int signup = 0x7f11026c;

    public static final int something_went_wrong = 0x7f11026d;

    public static final int statue_ = 0x7f11026e;

    public static final int status_hint = 0x7f110270;

    public static final int step_2_title = 0x7f110271;

    public static final int step_3 = 0x7f110272;

    public static final int step_5 = 0x7f110273;

    public static final int sub_total_ = 0x7f1102b5;

    public static final int sub_total_hint = 0x7f1102b6;

    public static final int submit = 0x7f1102b7;

    public static final int subscribe_description = 0x7f1102b8;

    public static final int subscription_text = 0x7f1102b9;

    public static final int successfull_n_change_password = 0x7f1102ba;

    public static final int tags = 0x7f1102bc;

    public static final int telephone = 0x7f1102bd;

    public static final int telephone_ = 0x7f1102be;

    public static final int telephone_title_hint = 0x7f1102bf;

    public static final int terms_condition_text = 0x7f1102c1;

    public static final int testimonials = 0x7f1102c2;

    public static final int theme_id = 0x7f1102c3;

    public static final int title = 0x7f1102c4;

    public static final int total_ = 0x7f1102cd;

    public static final int total_title = 0x7f1102ce;

    public static final int track_order = 0x7f1102cf;

    public static final int type_code = 0x7f1102d0;

    public static final int type_code_and_accept = 0x7f1102d1;

    public static final int type_your_password = 0x7f1102d2;

    public static final int url_copied = 0x7f1102db;

    public static final int use_coupon_code = 0x7f1102dc;

    public static final int validation__otp = 0x7f1102dd;

    public static final int validation_alert = 0x7f1102de;

    public static final int validation_confirm_password = 0x7f1102df;

    public static final int validation_email = 0x7f1102e0;

    public static final int validation_f_name = 0x7f1102e1;

    public static final int validation_l_name = 0x7f1102e2;

    public static final int validation_otp = 0x7f1102e3;

    public static final int validation_password_ = 0x7f1102e4;

    public static final int validation_phone_number = 0x7f1102e5;

    public static final int validation_valid_cpassword = 0x7f1102e6;

    public static final int validation_valid_email = 0x7f1102e7;

    public static final int validation_valid_password = 0x7f1102e8;

    public static final int validation_valid_phone_number = 0x7f1102e9;

    public static final int view_your_order_history = 0x7f1102f2;

    public static final int view_your_return_requests = 0x7f1102f3;

    public static final int we_ve_send_code_verification_to_your_email_nhi_yourrmail_com_not_you = 0x7f110302;

    public static final int welcome_to_store = 0x7f110303;

    public static final int wishlist = 0x7f110304;

    public static final int yes = 0x7f110305;

    public static final int your_address = 0x7f110306;

    public static final int your_cash_hint = 0x7f110307;

    public static final int your_order_has_been_successfully_processed = 0x7f110308;

    public static final int your_order_nhas_been_placed = 0x7f110309;

    public static final int your_personal_details = 0x7f11030a;

    public static final int your_products = 0x7f11030b;

    public static final int your_reward_points = 0x7f11030c;

    public static final int your_transaction = 0x7f11030d;
  }

  public static final class style {
    private style() {}

    public static final int AnimationDialogWindow = 0x7f120008;

    public static final int AppCompatAlertDialogStyleBig = 0x7f120009;

    public static final int ClickableView = 0x7f120118;

    public static final int Spinner = 0x7f12017a;

    public static final int Theme_Gifts = 0x7f120249;

    public static final int Widget_BottomNavigationView = 0x7f120342;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int network_security_config = 0x7f140004;
  }
}
