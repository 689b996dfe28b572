package com.tt.chmh;

public final class R {

  private R() {}

  public static final class anim {

    private anim() {}

    public static final int dialog_enter_anim = 0x7f020029;

    public static final int dialog_exit_anim = 0x7f02002a;
  }

  public static final class array {

    private array() {}

    public static final int array_bg_integral = 2130903040;

    public static final int array_coin_sign = 2130903041;

    public static final int array_integral = 2130903042;

    public static final int array_invite_fission = 2130903043;

    public static final int array_left_icon = 2130903044;

    public static final int array_new_user_red_packet = 2130903045;

    public static final int array_new_user_task_progress = 2130903046;

    public static final int array_promote_strategy_platform = 2130903047;

    public static final int array_promote_strategy_reward_basic = 2130903048;

    public static final int array_shop_income = 2130903049;

    public static final int array_shop_open_vip = 2130903050;

    public static final int array_sign_guide_bg = 2130903051;

    public static final int array_sign_guide_day = 2130903052;

    public static final int coin_to_withdrawal = 2130903053;

    public static final int guess_song_friend_rank = 2130903054;

    public static final int join_qq_group = 2130903055;

    public static final int join_wx_group = 2130903056;
  }

  public static final class color {

    private color() {}

    public static final int black = 2131099681;

    public static final int buttonDefault = 2131099688;

    public static final int buttonPressed = 2131099689;

    public static final int buttonSelected = 2131099690;

    public static final int colorAccent = 2131099698;

    public static final int colorPrimary = 2131099699;

    public static final int colorPrimaryDark = 2131099700;

    public static final int gray = 2131099747;

    public static final int green = 2131099748;

    public static final int grey_ee = 2131099749;

    public static final int layoutDefault = 2131099752;

    public static final int layoutInputDefault = 2131099753;

    public static final int layoutSelectedDefault = 2131099754;

    public static final int line = 2131099755;

    public static final int purple_200 = 2131100239;

    public static final int purple_500 = 2131100240;

    public static final int purple_700 = 2131100241;

    public static final int red = 2131100243;

    public static final int tab_text = 2131100257;

    public static final int tab_text_default = 2131100258;

    public static final int tab_text_selected = 2131100259;

    public static final int teal_200 = 2131100260;

    public static final int teal_700 = 2131100261;

    public static final int text_content = 2131100265;

    public static final int text_desc = 2131100266;

    public static final int text_get_verify_code = 2131100267;

    public static final int text_hint = 2131100268;

    public static final int text_money = 2131100269;

    public static final int text_primary = 2131100270;

    public static final int text_red = 2131100271;

    public static final int text_title = 2131100272;

    public static final int toolbar_title = 2131100273;

    public static final int translucence = 2131100276;

    public static final int translucence_white = 2131100277;

    public static final int transparent = 2131100278;

    public static final int transparent_white = 2131100279;

    public static final int white = 2131100289;
  }

  public static final class dimen {

    private dimen() {}

    public static final int activity_horizontal_margin = 2131165266;

    public static final int activity_vertical_margin = 2131165267;

    public static final int avatar_margin_top = 2131165269;

    public static final int margin_top = 2131165509;

    public static final int splash_skip_margin_top = 2131165760;

    public static final int status_bar_height = 2131165761;

    public static final int statusbar_view_height = 2131165762;

    public static final int text_content = 2131165776;

    public static final int text_desc = 2131165777;

    public static final int text_tab_default = 2131165778;

    public static final int text_tab_selected = 2131165779;

    public static final int text_title = 2131165780;

    public static final int toolbar_title = 2131165781;
  }

  public static final class drawable {

    private drawable() {}

    public static final int bg_answer_error_image = 2131230812;

    public static final int bg_bubble_bank_await_receive = 2131230813;

    public static final int bg_bubble_bank_voucher = 2131230814;

    public static final int bg_common = 2131230815;

    public static final int bg_dialog_upgrade_top = 2131230816;

    public static final int bg_gain_voucher = 2131230817;

    public static final int bg_idiom_answer_red_packet = 2131230818;

    public static final int bg_idiom_topic = 2131230819;

    public static final int bg_item_idiom_word = 2131230820;

    public static final int bg_layout_common = 2131230821;

    public static final int bg_login_tip = 2131230822;

    public static final int bg_money_tree_withdraw_progress = 2131230823;

    public static final int bg_network_outage = 2131230824;

    public static final int bg_quality_task_empty = 2131230825;

    public static final int bg_ray = 2131230826;

    public static final int bg_receive_voucher_success_image = 2131230827;

    public static final int bg_shape_progress_loading = 2131230828;

    public static final int bg_voucher_bank_image = 2131230829;

    public static final int bg_voucher_bank_reward = 2131230830;

    public static final int button_confirm = 2131230839;

    public static final int button_join_official_qq_group = 2131230840;

    public static final int button_know = 2131230841;

    public static final int button_look_video_replenish = 2131230842;

    public static final int button_money_tree_add_progress = 2131230843;

    public static final int button_money_tree_progress_complete = 2131230844;

    public static final int button_money_tree_progress_withdraw = 2131230845;

    public static final int button_revive_restore_energy = 2131230846;

    public static final int button_voucher_receive_reward = 2131230847;

    public static final int button_voucher_tomorrow_receive = 2131230848;

    public static final int button_withdraw = 2131230849;

    public static final int button_wx_login = 2131230850;

    public static final int common_progress_bar = 2131230851;

    public static final int gif_refresh = 2131230882;

    public static final int ic_about_us = 2131230884;

    public static final int ic_ali_pay = 2131230885;

    public static final int ic_arrow_right = 2131230886;

    public static final int ic_avatar_default = 2131230887;

    public static final int ic_back = 2131230888;

    public static final int ic_background_music = 2131230889;

    public static final int ic_check_update = 2131230890;

    public static final int ic_contact_way_qq = 2131230892;

    public static final int ic_dialog_close = 2131230893;

    public static final int ic_dialog_close_black = 2131230894;

    public static final int ic_flex_box_delete = 2131230895;

    public static final int ic_game_sound = 2131230896;

    public static final int ic_give_red_packet = 2131230897;

    public static final int ic_gray_arrow_right = 2131230898;

    public static final int ic_help_center = 2131230899;

    public static final int ic_idiom_answer_receive_reward = 2131230900;

    public static final int ic_join_qq_group = 2131230901;

    public static final int ic_launcher = 2131230903;

    public static final int ic_launcher_background = 2131230904;

    public static final int ic_main_coin = 2131230908;

    public static final int ic_main_energy = 2131230909;

    public static final int ic_main_voucher_bank = 2131230910;

    public static final int ic_main_wallet = 2131230911;

    public static final int ic_main_withdraw = 2131230912;

    public static final int ic_money_tree_query = 2131230913;

    public static final int ic_money_tree_red_packet = 2131230914;

    public static final int ic_my_voucher = 2131230919;

    public static final int ic_privacy_policy = 2131230920;

    public static final int ic_radio_checked = 2131230921;

    public static final int ic_radio_unchecked = 2131230922;

    public static final int ic_setting = 2131230923;

    public static final int ic_share_code = 2131230924;

    public static final int ic_share_link = 2131230925;

    public static final int ic_share_qq = 2131230926;

    public static final int ic_share_qzone = 2131230927;

    public static final int ic_share_session = 2131230928;

    public static final int ic_share_timeline = 2131230929;

    public static final int ic_user_agreement = 2131230939;

    public static final int ic_voucher = 2131230940;

    public static final int ic_withdraw_value_selected = 2131230941;

    public static final int ic_withdraw_value_unselected = 2131230942;

    public static final int ic_wx_login = 2131230943;

    public static final int item_decoration_line = 2131230944;

    public static final int layout_default_bottom_line = 2131230945;

    public static final int layout_default_right_line = 2131230946;

    public static final int layout_default_top_line = 2131230947;

    public static final int layout_shadow_top_line = 2131230948;

    public static final int layout_upgrade_progressbar_color = 2131230949;

    public static final int layout_white_bottom_line = 2131230950;

    public static final int selector_layout_default_bottom_line = 2131230992;

    public static final int shape_input_default = 2131230993;

    public static final int shape_red_point = 2131230994;

    public static final int shape_search = 2131230995;

    public static final int shape_tab_selected = 2131230996;

    public static final int text_answer_error = 2131231000;

    public static final int text_dialog_top = 2131231001;

    public static final int text_join_official_qq_group = 2131231002;

    public static final int text_money_tree = 2131231003;

    public static final int text_my_wallet = 2131231004;

    public static final int text_receive_voucher_success = 2131231005;

    public static final int text_setting = 2131231006;

    public static final int text_voucher_bank = 2131231007;
  }

  public static final class id {

    private id() {}

    public static final int aboutUsLayout = 2131296287;

    public static final int activityTimeText = 2131296343;

    public static final int adView = 2131296345;

    public static final int addProgressImage = 2131296347;

    public static final int addProgressLayout = 2131296348;

    public static final int agreeAndContinueText = 2131296350;

    public static final int agreeText = 2131296351;

    public static final int backgroundMusicSwitch = 2131296369;

    public static final int bankVoucherLayout = 2131296370;

    public static final int bankVoucherText = 2131296371;

    public static final int cancelText = 2131296387;

    public static final int checkUpdateLayout = 2131296399;

    public static final int closeShareImage = 2131296413;

    public static final int confirmImage = 2131296420;

    public static final int confirmText = 2131296421;

    public static final int contentText = 2131296428;

    public static final int correctAnswerNumberText = 2131296435;

    public static final int correctPercentText = 2131296436;

    public static final int countDownText = 2131296438;

    public static final int deleteImage = 2131296452;

    public static final int dialogCloseImage = 2131296460;

    public static final int emptyImage = 2131296491;

    public static final int emptyText = 2131296492;

    public static final int energyCountDownText = 2131296495;

    public static final int energyLayout = 2131296496;

    public static final int energyText = 2131296497;

    public static final int explain1Text = 2131296503;

    public static final int explain2Text = 2131296504;

    public static final int explainText = 2131296505;

    public static final int expressLayout = 2131296506;

    public static final int feedContainer = 2131296508;

    public static final int gameSoundSwitch = 2131296527;

    public static final int giveRedPacketImage = 2131296530;

    public static final int helpCenterLayout = 2131296540;

    public static final int idiomAnswerReceiveRewardImage = 2131296548;

    public static final int idiomAnswerText = 2131296549;

    public static final int idiomWordRecyclerView = 2131296550;

    public static final int idiomWordText = 2131296551;

    public static final int installText = 2131296564;

    public static final int joinQqGroupImage = 2131296572;

    public static final int joinQqGroupLayout = 2131296573;

    public static final int knowImage = 2131296576;

    public static final int loadingImage = 2131296594;

    public static final int loadingMessageText = 2131296595;

    public static final int loginCheckBox = 2131296598;

    public static final int loginErrorText = 2131296599;

    public static final int logoffCommandEdit = 2131296600;

    public static final int logoffCommandText = 2131296601;

    public static final int logoffLayout = 2131296602;

    public static final int logoutText = 2131296603;

    public static final int lookVideoReplenishImage = 2131296604;

    public static final int lottieAnimationView = 2131296605;

    public static final int moneyTreeProgressBar = 2131296636;

    public static final int moneyTreeProgressRecyclerView = 2131296637;

    public static final int moneyTreeRedPacketImage = 2131296638;

    public static final int moneyTreeTotalRewardText = 2131296639;

    public static final int moneyTreeWithdrawImage = 2131296640;

    public static final int nameText = 2131296672;

    public static final int nicknameText = 2131296683;

    public static final int notification_bar_image = 2131296690;

    public static final int notification_large_icon1 = 2131296692;

    public static final int notification_large_icon2 = 2131296693;

    public static final int notification_text = 2131296696;

    public static final int notification_title = 2131296697;

    public static final int permissionLayout = 2131296718;

    public static final int permissionText = 2131296719;

    public static final int photoBrowseViewPager = 2131296721;

    public static final int pickText = 2131296722;

    public static final int privacyPolicyLayout = 2131296726;

    public static final int privacyPolicyText = 2131296727;

    public static final int progressText = 2131296729;

    public static final int qqNumberEditText = 2131296733;

    public static final int questionNumberText = 2131296734;

    public static final int rayImage = 2131296738;

    public static final int receiveRewardImage = 2131296739;

    public static final int redPacketLayout = 2131296741;

    public static final int redPacketVoucherValueText = 2131296742;

    public static final int refreshHeaderImage = 2131296743;

    public static final int refreshHeaderTitle = 2131296744;

    public static final int rejectAndExitText = 2131296745;

    public static final int rejectText = 2131296746;

    public static final int reviveRestoreEnergyImage = 2131296750;

    public static final int reviveText = 2131296751;

    public static final int rewardText = 2131296752;

    public static final int searchContentText = 2131296771;

    public static final int selectListRecyclerView = 2131296782;

    public static final int selectNameText = 2131296783;

    public static final int selectTitleText = 2131296784;

    public static final int settingImage = 2131296788;

    public static final int shareRecyclerView = 2131296789;

    public static final int shareSceneImage = 2131296790;

    public static final int shareSceneNameText = 2131296791;

    public static final int shareTitleText = 2131296792;

    public static final int splashBottomLayout = 2131296815;

    public static final int splashContainer = 2131296816;

    public static final int statusText = 2131296834;

    public static final int tabIconImage = 2131296841;

    public static final int tabText = 2131296843;

    public static final int tabTitleText = 2131296844;

    public static final int takeText = 2131296864;

    public static final int textAnswerErrorImage = 2131296871;

    public static final int textReceiveVoucherSuccessImage = 2131296873;

    public static final int textVoucherBankImage = 2131296878;

    public static final int timeText = 2131296890;

    public static final int titleText = 2131296893;

    public static final int todayAwaitReceiveText = 2131296896;

    public static final int todayWithdrawNumberLayout = 2131296897;

    public static final int todayWithdrawNumberText = 2131296898;

    public static final int toolbar = 2131296900;

    public static final int toolbarRight = 2131296901;

    public static final int toolbarTitle = 2131296902;

    public static final int totalMoneyText = 2131296905;

    public static final int upgradeContentText = 2131296951;

    public static final int upgradeOperateLayout = 2131296952;

    public static final int upgradeProgressBar = 2131296953;

    public static final int upgradeProgressLayout = 2131296954;

    public static final int upgradeProgressText = 2131296955;

    public static final int upgradeText = 2131296956;

    public static final int upgradeTitleText = 2131296957;

    public static final int upush_notification1 = 2131296958;

    public static final int upush_notification2 = 2131296959;

    public static final int userAgreementAndPrivacyPolicyText = 2131296961;

    public static final int userAgreementLayout = 2131296962;

    public static final int userAgreementText = 2131296963;

    public static final int userAvatarImage = 2131296964;

    public static final int userIdText = 2131296965;

    public static final int versionNameText = 2131296966;

    public static final int viewSpace = 2131296968;

    public static final int voucherBankImage = 2131296977;

    public static final int voucherBankRewardImage = 2131296978;

    public static final int voucherBankTipsText = 2131296979;

    public static final int voucherLine = 2131296980;

    public static final int voucherMoneyText = 2131296981;

    public static final int voucherRecordRecyclerView = 2131296982;

    public static final int voucherRecordRefreshLayout = 2131296983;

    public static final int voucherRecordText = 2131296984;

    public static final int voucherRewardText = 2131296985;

    public static final int voucherText = 2131296986;

    public static final int voucherWithdrawImage = 2131296987;

    public static final int walletImage = 2131296988;

    public static final int webViewLayout = 2131296989;

    public static final int withdrawImage = 2131296993;

    public static final int withdrawMoneyText = 2131296994;

    public static final int withdrawNumberText = 2131296995;

    public static final int withdrawRecordRecyclerView = 2131296996;

    public static final int withdrawRecordRefreshLayout = 2131296997;

    public static final int withdrawRecordText = 2131296998;

    public static final int withdrawRuleText = 2131296999;

    public static final int withdrawTimeText = 2131297000;

    public static final int withdrawTipText = 2131297001;

    public static final int withdrawValueLayout = 2131297002;

    public static final int withdrawValueRecyclerView = 2131297003;

    public static final int withdrawValueText = 2131297004;

    public static final int wxAuthText = 2131297010;

    public static final int wxLoginImage = 2131297011;
  }

  public static final class layout {

    private layout() {}

    public static final int activity_contact_us = 2131492892;

    public static final int activity_main = 2131492893;

    public static final int activity_my_wallet = 2131492894;

    public static final int activity_setting = 2131492895;

    public static final int activity_splash = 2131492896;

    public static final int activity_voucher_record = 2131492897;

    public static final int activity_webview = 2131492898;

    public static final int activity_wechat_entry = 2131492899;

    public static final int activity_withdraw_record = 2131492900;

    public static final int dialog_fragment_answer_error = 2131492919;

    public static final int dialog_fragment_answer_success = 2131492920;

    public static final int dialog_fragment_common_notice = 2131492921;

    public static final int dialog_fragment_join_official_qq_group = 2131492922;

    public static final int dialog_fragment_loading = 2131492923;

    public static final int dialog_fragment_login_error = 2131492924;

    public static final int dialog_fragment_login_user_guide = 2131492925;

    public static final int dialog_fragment_logoff = 2131492926;

    public static final int dialog_fragment_money_tree = 2131492927;

    public static final int dialog_fragment_permission_explain = 2131492928;

    public static final int dialog_fragment_photo_browse = 2131492929;

    public static final int dialog_fragment_receive_voucher_success = 2131492930;

    public static final int dialog_fragment_select_list = 2131492931;

    public static final int dialog_fragment_select_photo = 2131492932;

    public static final int dialog_fragment_share_scene = 2131492933;

    public static final int dialog_fragment_upgrade = 2131492934;

    public static final int dialog_fragment_user_guide = 2131492935;

    public static final int dialog_fragment_voucher_bank = 2131492936;

    public static final int dialog_fragment_voucher_surprise = 2131492937;

    public static final int dialog_fragment_wx_login = 2131492938;

    public static final int empty_no_network = 2131492901;

    public static final int item_ad_native_express = 2131492939;

    public static final int item_idiom_word = 2131492940;

    public static final int item_money_tree_progress = 2131492941;

    public static final int item_search_history = 2131492942;

    public static final int item_select_list = 2131492943;

    public static final int item_share_scene = 2131492944;

    public static final int item_voucher_record = 2131492945;

    public static final int item_withdraw_value = 2131492946;

    public static final int item_withdrawal_record = 2131492947;

    public static final int layout_common_refresh_header = 2131492948;

    public static final int layout_empty = 2131492949;

    public static final int layout_loading = 2131492950;

    public static final int layout_tab_common = 2131492951;

    public static final int layout_tab_main = 2131492952;

    public static final int layout_timeout = 2131492953;

    public static final int layout_toolbar = 2131492954;

    public static final int upush_bar_image_notification = 2131493041;

    public static final int upush_notification = 2131493042;
  }

  public static final class mipmap {

    private mipmap() {}

    public static final int ic_launcher = 2131558400;

    public static final int ic_launcher_foreground = 2131558401;

    public static final int ic_launcher_round = 2131558402;
  }

  public static final class raw {

    private raw() {}

    public static final int answer_error = 2131689472;

    public static final int answer_success = 2131689473;

    public static final int open_dialog = 2131689474;

    public static final int receive_voucher_reward = 2131689475;
  }

  public static final class string {

    private string() {}

    public static final int app_name = 2131755063;

    public static final int channel_value = 2131755071;
  }

  public static final class style {

    private style() {}

    public static final int AppTheme = 2131820553;

    public static final int CustomBottomSheetDialogTheme = 2131820820;

    public static final int CustomBottomSheetStyle = 2131820821;

    public static final int FullScreenDialog = 2131820833;

    public static final int SplashTheme = 2131820937;

    public static final int TabTextContentStyle = 2131820938;

    public static final int TabTextTitleBoldStyle = 2131820939;

    public static final int TabTextTitleStyle = 2131820940;

    public static final int TransparentTheme = 2131821273;

    public static final int dialogWindowAnim = 2131821628;
  }

  public static final class xml {

    private xml() {}

    public static final int backup_rules = 2131951616;

    public static final int bd_file_paths = 2131951617;

    public static final int data_extraction_rules = 2131951618;

    public static final int file_paths = 2131951619;

    public static final int gdt_file_path = 2131951620;

    public static final int network_security_config = 2131951621;

    public static final int tt_file_path = 2131951627;
  }
}
