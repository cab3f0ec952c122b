package com.lorrerel;

public final class R {
  public static final class anim {
    private anim() {}

    public static final int dialog_bottom_in = 2130771996;

    public static final int dialog_bottom_out = 2130771997;

    public static final int dialog_enter = 2130771998;

    public static final int dialog_exit = 2130771999;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099697;

    public static final int bottom_tab_normal_color = 2131099699;

    public static final int bottom_tab_select_color = 2131099700;

    public static final int guide_desc_text_color = 2131099820;

    public static final int guide_title_text_color = 2131099821;

    public static final int positive_50_text_color = 2131100465;

    public static final int positive_80_text_color = 2131100466;

    public static final int positive_text_color = 2131100467;

    public static final int selector_color_222222_00bd9d = 2131100485;

    public static final int selector_color_ffffff_00bd9d = 2131100486;

    public static final int selector_color_get_off_station_name = 2131100487;

    public static final int transparent = 2131100507;

    public static final int white = 2131100559;
  }

  public static final class drawable {
    private drawable() {}

    public static final int cover_img = 2131230969;

    public static final int custom_permission_dialog_shape = 2131230970;

    public static final int ease_btn_blue_normal_shape = 2131230983;

    public static final int footer_loading = 2131230985;

    public static final int footer_loading_progress = 2131230986;

    public static final int ic_add_disable = 2131230989;

    public static final int ic_add_enable = 2131230990;

    public static final int ic_address_line_start = 2131230991;

    public static final int ic_arrive_hint = 2131230992;

    public static final int ic_arrive_hint_orange = 2131230993;

    public static final int ic_back_dark = 2131230995;

    public static final int ic_black_left = 2131230996;

    public static final int ic_bus = 2131230997;

    public static final int ic_bus_code_head = 2131230998;

    public static final int ic_bus_code_step1 = 2131230999;

    public static final int ic_bus_code_step2 = 2131231000;

    public static final int ic_bus_details_info_bg = 2131231001;

    public static final int ic_bus_line_search = 2131231002;

    public static final int ic_bus_remind = 2131231003;

    public static final int ic_bus_station = 2131231004;

    public static final int ic_change_direction = 2131231005;

    public static final int ic_city_logo = 2131231006;

    public static final int ic_dialog_close = 2131231009;

    public static final int ic_dt = 2131231010;

    public static final int ic_empty_result = 2131231011;

    public static final int ic_expand_down = 2131231012;

    public static final int ic_expand_up = 2131231013;

    public static final int ic_home_banner = 2131231014;

    public static final int ic_huangxiang = 2131231015;

    public static final int ic_kaiwang = 2131231017;

    public static final int ic_launcher = 2131231019;

    public static final int ic_line_go = 2131231020;

    public static final int ic_lines_bus = 2131231021;

    public static final int ic_locate = 2131231022;

    public static final int ic_location = 2131231023;

    public static final int ic_luxian = 2131231026;

    public static final int ic_page_head_bg = 2131231034;

    public static final int ic_question = 2131231035;

    public static final int ic_refresh_dark = 2131231036;

    public static final int ic_refresh_gray = 2131231037;

    public static final int ic_right_arrow = 2131231038;

    public static final int ic_search = 2131231039;

    public static final int ic_search_gray = 2131231041;

    public static final int ic_selected = 2131231042;

    public static final int ic_splash_middle = 2131231043;

    public static final int ic_splash_top = 2131231044;

    public static final int ic_start_to_end = 2131231045;

    public static final int ic_subtract_disable = 2131231046;

    public static final int ic_subtract_enable = 2131231047;

    public static final int ic_tips = 2131231048;

    public static final int ic_triangle_down = 2131231049;

    public static final int ic_user_bg = 2131231050;

    public static final int ic_weizhi = 2131231051;

    public static final int ic_zoulu = 2131231052;

    public static final int icon_bus = 2131231053;

    public static final int layer_home_tab_indicator = 2131231055;

    public static final int selector_add_icon = 2131231158;

    public static final int selector_bottombar_bus_line = 2131231159;

    public static final int selector_bottombar_buscode = 2131231160;

    public static final int selector_bottombar_home = 2131231161;

    public static final int selector_bottombar_mine = 2131231162;

    public static final int selector_btn_negative_bg_24 = 2131231163;

    public static final int selector_btn_positive_bg_24 = 2131231164;

    public static final int selector_bus_remind_btn_bg = 2131231165;

    public static final int selector_change_bus_direction_btn_bg = 2131231166;

    public static final int selector_guide_btn_bg = 2131231170;

    public static final int selector_icon_select = 2131231171;

    public static final int selector_subtract_icon = 2131231173;

    public static final int shape_00bd9d_8 = 2131231176;

    public static final int shape_00bd9d_o = 2131231177;

    public static final int shape_0cdcb9_g = 2131231178;

    public static final int shape_15c16d_o = 2131231179;

    public static final int shape_7b7b7b_r = 2131231180;

    public static final int shape_91c12f_8 = 2131231181;

    public static final int shape_bus_code_steps_bg = 2131231182;

    public static final int shape_c9c9c9_o = 2131231183;

    public static final int shape_e2e3ea_o = 2131231184;

    public static final int shape_ededed_bg_r14 = 2131231185;

    public static final int shape_eeeff1_o = 2131231186;

    public static final int shape_end_bg = 2131231187;

    public static final int shape_ff3435_o = 2131231188;

    public static final int shape_ff3435_r = 2131231189;

    public static final int shape_ffd8d8d8_border_circle = 2131231190;

    public static final int shape_fff6f7fb_bg_r4 = 2131231191;

    public static final int shape_fff7f8fa_bg_r12 = 2131231192;

    public static final int shape_ffffff_o = 2131231193;

    public static final int shape_get_off_remind_end_station_tag = 2131231194;

    public static final int shape_get_off_station_point = 2131231195;

    public static final int shape_guide_point_normal = 2131231196;

    public static final int shape_guide_point_selected = 2131231197;

    public static final int shape_home_banners_bg = 2131231198;

    public static final int shape_iv_view_bg = 2131231199;

    public static final int shape_location_prompt_btn_bg = 2131231206;

    public static final int shape_remind_row_bg = 2131231207;

    public static final int shape_start_bg = 2131231208;

    public static final int shape_station_card_head_bg = 2131231209;

    public static final int shape_step_button_bg = 2131231210;

    public static final int shape_tips_bg = 2131231211;

    public static final int shape_user_func_list_bg = 2131231213;

    public static final int shape_white_bg_r12 = 2131231214;

    public static final int shape_white_bg_top_r12 = 2131231215;

    public static final int shape_white_oval = 2131231216;

    public static final int ssgjdz_5_aesixqd94 = 2131231217;

    public static final int ssgjdz_5_anzavnb39 = 2131231218;

    public static final int ssgjdz_5_aucnyjc61 = 2131231219;

    public static final int ssgjdz_5_awztutc71 = 2131231220;

    public static final int ssgjdz_5_bcwcvid86 = 2131231221;

    public static final int ssgjdz_5_bfqbcwc74 = 2131231222;

    public static final int ssgjdz_5_bhnhwtb45 = 2131231223;

    public static final int ssgjdz_5_bookqkc62 = 2131231224;

    public static final int ssgjdz_5_bpsinnc65 = 2131231225;

    public static final int ssgjdz_5_bvugebc53 = 2131231226;

    public static final int ssgjdz_5_bwuhskb36 = 2131231227;

    public static final int ssgjdz_5_cbkjwmd90 = 2131231228;

    public static final int ssgjdz_5_crcydud98 = 2131231229;

    public static final int ssgjdz_5_cyffrq16 = 2131231230;

    public static final int ssgjdz_5_cyjwjcb28 = 2131231231;

    public static final int ssgjdz_5_dbdafdb29 = 2131231232;

    public static final int ssgjdz_5_dcjpnzc77 = 2131231233;

    public static final int ssgjdz_5_dgcsleb30 = 2131231234;

    public static final int ssgjdz_5_dlxytyc76 = 2131231235;

    public static final int ssgjdz_5_dndbtnd91 = 2131231236;

    public static final int ssgjdz_5_dybnfed82 = 2131231237;

    public static final int ssgjdz_5_egylxm12 = 2131231238;

    public static final int ssgjdz_5_elthepb41 = 2131231239;

    public static final int ssgjdz_5_engrzlb37 = 2131231240;

    public static final int ssgjdz_5_fabjao14 = 2131231241;

    public static final int ssgjdz_5_fdumafd83 = 2131231242;

    public static final int ssgjdz_5_ffvgeab26 = 2131231243;

    public static final int ssgjdz_5_ftdedd3 = 2131231244;

    public static final int ssgjdz_5_gkwezbd79 = 2131231245;

    public static final int ssgjdz_5_gpbpohb33 = 2131231246;

    public static final int ssgjdz_5_gpytbf5 = 2131231247;

    public static final int ssgjdz_5_gveikib34 = 2131231248;

    public static final int ssgjdz_5_gzfrwu20 = 2131231249;

    public static final int ssgjdz_5_hhqskxc75 = 2131231250;

    public static final int ssgjdz_5_hkwxba0 = 2131231251;

    public static final int ssgjdz_5_hnbhiob40 = 2131231252;

    public static final int ssgjdz_5_hvluogc58 = 2131231253;

    public static final int ssgjdz_5_iadkxe4 = 2131231254;

    public static final int ssgjdz_5_iakukwb48 = 2131231255;

    public static final int ssgjdz_5_ihietoc66 = 2131231256;

    public static final int ssgjdz_5_ihnjrk10 = 2131231257;

    public static final int ssgjdz_5_ilcxsc2 = 2131231258;

    public static final int ssgjdz_5_iqmldt19 = 2131231259;

    public static final int ssgjdz_5_ivfsty24 = 2131231260;

    public static final int ssgjdz_5_jbvutod92 = 2131231261;

    public static final int ssgjdz_5_jiuqmmb38 = 2131231262;

    public static final int ssgjdz_5_jvtdqvd99 = 2131231263;

    public static final int ssgjdz_5_kkqytp15 = 2131231264;

    public static final int ssgjdz_5_knedekd88 = 2131231265;

    public static final int ssgjdz_5_lflsupd93 = 2131231266;

    public static final int ssgjdz_5_lhyezzd103 = 2131231267;

    public static final int ssgjdz_5_llqeai8 = 2131231268;

    public static final int ssgjdz_5_lsscaw22 = 2131231269;

    public static final int ssgjdz_5_mgbnstd97 = 2131231270;

    public static final int ssgjdz_5_mltpswd100 = 2131231271;

    public static final int ssgjdz_5_mntwxld89 = 2131231272;

    public static final int ssgjdz_5_mprperc69 = 2131231273;

    public static final int ssgjdz_5_mrggvec56 = 2131231274;

    public static final int ssgjdz_5_mwnpghd85 = 2131231275;

    public static final int ssgjdz_5_nbyinrd95 = 2131231276;

    public static final int ssgjdz_5_oeqptic60 = 2131231277;

    public static final int ssgjdz_5_otbqkx23 = 2131231278;

    public static final int ssgjdz_5_pbvrkxd101 = 2131231279;

    public static final int ssgjdz_5_pbxpwmc64 = 2131231280;

    public static final int ssgjdz_5_pkindjd87 = 2131231281;

    public static final int ssgjdz_5_ploolpc67 = 2131231282;

    public static final int ssgjdz_5_prhvyjb35 = 2131231283;

    public static final int ssgjdz_5_qaiqtdc55 = 2131231284;

    public static final int ssgjdz_5_qhdqjr17 = 2131231285;

    public static final int ssgjdz_5_rdqrgs18 = 2131231286;

    public static final int ssgjdz_5_reliag6 = 2131231287;

    public static final int ssgjdz_5_rggifae104 = 2131231288;

    public static final int ssgjdz_5_rggwjlc63 = 2131231289;

    public static final int ssgjdz_5_rktkpxb49 = 2131231290;

    public static final int ssgjdz_5_rswzbcc54 = 2131231291;

    public static final int ssgjdz_5_rsyrggd84 = 2131231292;

    public static final int ssgjdz_5_rzjvmh7 = 2131231293;

    public static final int ssgjdz_5_sdqlvsd96 = 2131231294;

    public static final int ssgjdz_5_sicipvb47 = 2131231295;

    public static final int ssgjdz_5_sowstz25 = 2131231296;

    public static final int ssgjdz_5_suizjfb31 = 2131231297;

    public static final int ssgjdz_5_tezxzsb44 = 2131231298;

    public static final int ssgjdz_5_tkbkxac52 = 2131231299;

    public static final int ssgjdz_5_turgzrb43 = 2131231300;

    public static final int ssgjdz_5_uqlnkj9 = 2131231301;

    public static final int ssgjdz_5_uuhcuyb50 = 2131231302;

    public static final int ssgjdz_5_uvbtssc70 = 2131231303;

    public static final int ssgjdz_5_vfcpgad78 = 2131231304;

    public static final int ssgjdz_5_vhpwizb51 = 2131231305;

    public static final int ssgjdz_5_vzowpb1 = 2131231306;

    public static final int ssgjdz_5_wbskeqc68 = 2131231307;

    public static final int ssgjdz_5_wkcenqb42 = 2131231308;

    public static final int ssgjdz_5_wohkcyd102 = 2131231309;

    public static final int ssgjdz_5_xcpebvc73 = 2131231310;

    public static final int ssgjdz_5_ydlzdbb27 = 2131231311;

    public static final int ssgjdz_5_yjjnwl11 = 2131231312;

    public static final int ssgjdz_5_yukrxv21 = 2131231313;

    public static final int ssgjdz_5_zbbqpn13 = 2131231314;

    public static final int ssgjdz_5_zcdciub46 = 2131231315;

    public static final int ssgjdz_5_zdwgyfc57 = 2131231316;

    public static final int ssgjdz_5_zglsdcd80 = 2131231317;

    public static final int ssgjdz_5_zgmmzhc59 = 2131231318;

    public static final int ssgjdz_5_zgzovgb32 = 2131231319;

    public static final int ssgjdz_5_zhkdtuc72 = 2131231320;

    public static final int ssgjdz_5_znmucdd81 = 2131231321;

    public static final int tab_ic_buscode_default = 2131231322;

    public static final int tab_ic_buscode_selected = 2131231323;

    public static final int tab_ic_busline_default = 2131231324;

    public static final int tab_ic_busline_selected = 2131231325;

    public static final int tab_ic_graphic_default = 2131231326;

    public static final int tab_ic_graphic_pressed = 2131231327;

    public static final int tab_ic_home_default = 2131231328;

    public static final int tab_ic_home_selected = 2131231329;

    public static final int tab_ic_mine_default = 2131231330;

    public static final int tab_ic_mine_selected = 2131231331;

    public static final int user_common_button = 2131231431;

    public static final int user_common_title = 2131231432;

    public static final int user_forever_vip_title = 2131231433;

    public static final int user_icon_feedback = 2131231434;

    public static final int user_icon_kefu = 2131231435;

    public static final int user_icon_setting = 2131231436;

    public static final int user_icon_top_kefu = 2131231437;

    public static final int user_icon_upgrade = 2131231438;

    public static final int user_normal_vip_title = 2131231439;

    public static final int user_photo_default = 2131231440;

    public static final int user_vip_bg = 2131231441;

    public static final int user_vip_button = 2131231442;

    public static final int white = 2131231443;
  }

  public static final class id {
    private id() {}

    public static final int bottom_img = 2131296382;

    public static final int bottom_position = 2131296383;

    public static final int bottomtext = 2131296387;

    public static final int content_main = 2131296461;

    public static final int csl_start_to_end = 2131296468;

    public static final int et_search_city = 2131296531;

    public static final int et_search_line = 2131296532;

    public static final int fl_banners_container = 2131296555;

    public static final int fl_center = 2131296556;

    public static final int fl_container = 2131296557;

    public static final int fl_current_location = 2131296558;

    public static final int fl_histories_container = 2131296560;

    public static final int fl_history = 2131296561;

    public static final int fl_lines = 2131296562;

    public static final int fl_loading = 2131296563;

    public static final int fl_photo_container = 2131296565;

    public static final int fl_results_container = 2131296567;

    public static final int fl_station_chain = 2131296568;

    public static final int fl_title = 2131296569;

    public static final int fl_title_layout = 2131296570;

    public static final int fl_tools = 2131296571;

    public static final int guideline2 = 2131296596;

    public static final int guideline3 = 2131296597;

    public static final int hsv_bus_segments = 2131296605;

    public static final int indicator = 2131296626;

    public static final int iv_add = 2131296638;

    public static final int iv_app_icon = 2131296640;

    public static final int iv_arrive_hint = 2131296641;

    public static final int iv_arrow = 2131296642;

    public static final int iv_back = 2131296643;

    public static final int iv_bx = 2131296644;

    public static final int iv_call_center = 2131296645;

    public static final int iv_close = 2131296646;

    public static final int iv_customer_service = 2131296647;

    public static final int iv_end = 2131296648;

    public static final int iv_env_switch = 2131296651;

    public static final int iv_expand = 2131296652;

    public static final int iv_filing_arrow = 2131296653;

    public static final int iv_guide = 2131296655;

    public static final int iv_icon = 2131296657;

    public static final int iv_line = 2131296658;

    public static final int iv_point = 2131296665;

    public static final int iv_question = 2131296670;

    public static final int iv_refresh_locate = 2131296671;

    public static final int iv_select = 2131296674;

    public static final int iv_setting_icon = 2131296675;

    public static final int iv_start = 2131296677;

    public static final int iv_start_to_end = 2131296678;

    public static final int iv_station_icon = 2131296679;

    public static final int iv_subtract = 2131296680;

    public static final int iv_switch = 2131296681;

    public static final int iv_to = 2131296682;

    public static final int iv_tools_entrance = 2131296683;

    public static final int iv_upgrade_icon = 2131296684;

    public static final int iv_user_photo = 2131296685;

    public static final int iv_version_arrow = 2131296686;

    public static final int iv_vip_button = 2131296687;

    public static final int iv_vip_title = 2131296688;

    public static final int ll_aboard_remind = 2131296707;

    public static final int ll_account_debug = 2131296708;

    public static final int ll_alipay_debug = 2131296709;

    public static final int ll_app_info = 2131296710;

    public static final int ll_app_label = 2131296711;

    public static final int ll_bus_start_end_time = 2131296715;

    public static final int ll_buses_info = 2131296716;

    public static final int ll_details_info = 2131296719;

    public static final int ll_device_data = 2131296720;

    public static final int ll_empty = 2131296721;

    public static final int ll_empty_result = 2131296722;

    public static final int ll_env_switch = 2131296724;

    public static final int ll_first_bus_info = 2131296725;

    public static final int ll_get_off_remind = 2131296727;

    public static final int ll_loading = 2131296731;

    public static final int ll_location = 2131296732;

    public static final int ll_location_details = 2131296733;

    public static final int ll_location_prompt = 2131296734;

    public static final int ll_login_out = 2131296735;

    public static final int ll_remote_data = 2131296736;

    public static final int ll_search_bar = 2131296737;

    public static final int ll_second_bus_info = 2131296738;

    public static final int ll_single_info = 2131296739;

    public static final int ll_station_head = 2131296740;

    public static final int ll_step_list = 2131296741;

    public static final int ll_tools = 2131296743;

    public static final int ll_use_aes = 2131296744;

    public static final int ll_web_debug = 2131296745;

    public static final int loading_text_view = 2131296752;

    public static final int lottie_locating = 2131296756;

    public static final int rl_account_center = 2131296929;

    public static final int rl_agreement = 2131296930;

    public static final int rl_customer_service = 2131296932;

    public static final int rl_filing = 2131296934;

    public static final int rl_image_algorithm_filing = 2131296935;

    public static final int rl_privacy = 2131296937;

    public static final int rl_root = 2131296938;

    public static final int rl_setting = 2131296940;

    public static final int rl_teenager = 2131296941;

    public static final int rl_text_algorithm_filing = 2131296942;

    public static final int rl_tools_entrance = 2131296943;

    public static final int rl_upgrade = 2131296944;

    public static final int rl_version = 2131296945;

    public static final int rv_cities = 2131296951;

    public static final int rv_city_symbols = 2131296952;

    public static final int rv_desc = 2131296953;

    public static final int rv_histories = 2131296956;

    public static final int rv_history = 2131296957;

    public static final int rv_hot_cities = 2131296958;

    public static final int rv_info = 2131296959;

    public static final int rv_lines = 2131296960;

    public static final int rv_search_results = 2131296961;

    public static final int rv_station_line = 2131296962;

    public static final int rv_stations = 2131296963;

    public static final int ssl_list = 2131297036;

    public static final int tab_layout = 2131297066;

    public static final int title = 2131297103;

    public static final int title_bar = 2131297107;

    public static final int tl_tabs = 2131297114;

    public static final int top_title_bar = 2131297119;

    public static final int tvLoadingText = 2131297130;

    public static final int tv_aboard_remind_button = 2131297134;

    public static final int tv_account_cancel = 2131297135;

    public static final int tv_address = 2131297136;

    public static final int tv_address_des = 2131297137;

    public static final int tv_address_title = 2131297138;

    public static final int tv_app_info = 2131297140;

    public static final int tv_app_name = 2131297142;

    public static final int tv_bus_code_hint = 2131297143;

    public static final int tv_bus_end = 2131297144;

    public static final int tv_bus_end_time = 2131297145;

    public static final int tv_bus_name = 2131297146;

    public static final int tv_bus_num_text = 2131297147;

    public static final int tv_bus_start = 2131297148;

    public static final int tv_bus_start_end = 2131297149;

    public static final int tv_bus_start_time = 2131297150;

    public static final int tv_button = 2131297151;

    public static final int tv_call_center = 2131297152;

    public static final int tv_change_direction = 2131297154;

    public static final int tv_city = 2131297159;

    public static final int tv_city_category = 2131297160;

    public static final int tv_city_name = 2131297161;

    public static final int tv_city_symbol = 2131297162;

    public static final int tv_clear_all = 2131297163;

    public static final int tv_content = 2131297166;

    public static final int tv_cur_location_label = 2131297167;

    public static final int tv_data = 2131297168;

    public static final int tv_desc = 2131297169;

    public static final int tv_device_data = 2131297170;

    public static final int tv_distance = 2131297171;

    public static final int tv_distance_label = 2131297172;

    public static final int tv_distance_unit = 2131297173;

    public static final int tv_empty = 2131297176;

    public static final int tv_end = 2131297177;

    public static final int tv_end_station_tag = 2131297178;

    public static final int tv_enter = 2131297179;

    public static final int tv_expand_collapse = 2131297183;

    public static final int tv_filing = 2131297184;

    public static final int tv_first_bus_status_main = 2131297186;

    public static final int tv_first_bus_status_sub = 2131297187;

    public static final int tv_get_off_remind_button = 2131297189;

    public static final int tv_image_algorithm_filing = 2131297192;

    public static final int tv_image_algorithm_filing_label = 2131297193;

    public static final int tv_line_direction = 2131297195;

    public static final int tv_line_forecast = 2131297196;

    public static final int tv_line_name = 2131297197;

    public static final int tv_line_status = 2131297198;

    public static final int tv_locate_city = 2131297199;

    public static final int tv_locating = 2131297200;

    public static final int tv_login_out = 2131297201;

    public static final int tv_manual_select_city = 2131297209;

    public static final int tv_negative_button = 2131297211;

    public static final int tv_no_city = 2131297213;

    public static final int tv_no_location = 2131297214;

    public static final int tv_open_bus_code = 2131297216;

    public static final int tv_open_remind = 2131297217;

    public static final int tv_positive_button = 2131297219;

    public static final int tv_query = 2131297221;

    public static final int tv_remind_label = 2131297223;

    public static final int tv_remote_data = 2131297224;

    public static final int tv_search = 2131297228;

    public static final int tv_search_history_label = 2131297229;

    public static final int tv_second_bus_status_main = 2131297230;

    public static final int tv_second_bus_status_sub = 2131297231;

    public static final int tv_simple_description = 2131297233;

    public static final int tv_single_status = 2131297234;

    public static final int tv_start = 2131297238;

    public static final int tv_station = 2131297239;

    public static final int tv_station_distance = 2131297240;

    public static final int tv_station_name = 2131297241;

    public static final int tv_station_num = 2131297242;

    public static final int tv_street = 2131297244;

    public static final int tv_text = 2131297246;

    public static final int tv_text_algorithm_filing = 2131297247;

    public static final int tv_text_algorithm_filing_label = 2131297248;

    public static final int tv_text_aplmrp = 2131297249;

    public static final int tv_text_aqusnr = 2131297250;

    public static final int tv_text_bawsoz = 2131297251;

    public static final int tv_text_bbpnxg = 2131297252;

    public static final int tv_text_bgacuc = 2131297253;

    public static final int tv_text_bnzzyq = 2131297254;

    public static final int tv_text_cdbkwx = 2131297255;

    public static final int tv_text_cihbgq = 2131297256;

    public static final int tv_text_cnunle = 2131297257;

    public static final int tv_text_cqliel = 2131297258;

    public static final int tv_text_cqopow = 2131297259;

    public static final int tv_text_cuhmve = 2131297260;

    public static final int tv_text_cukeye = 2131297261;

    public static final int tv_text_czgiil = 2131297262;

    public static final int tv_text_dethwi = 2131297263;

    public static final int tv_text_doiwmn = 2131297264;

    public static final int tv_text_dvrtjm = 2131297265;

    public static final int tv_text_eakarv = 2131297266;

    public static final int tv_text_edecaa = 2131297267;

    public static final int tv_text_ekgeby = 2131297268;

    public static final int tv_text_elcutw = 2131297269;

    public static final int tv_text_eogplh = 2131297270;

    public static final int tv_text_etiknx = 2131297271;

    public static final int tv_text_fboybc = 2131297272;

    public static final int tv_text_fcuqik = 2131297273;

    public static final int tv_text_fdgref = 2131297274;

    public static final int tv_text_fdrfop = 2131297275;

    public static final int tv_text_fofxxt = 2131297276;

    public static final int tv_text_fovrwf = 2131297277;

    public static final int tv_text_fydmbg = 2131297278;

    public static final int tv_text_fzhliq = 2131297279;

    public static final int tv_text_gdcdtx = 2131297280;

    public static final int tv_text_gjwora = 2131297281;

    public static final int tv_text_gjyvuv = 2131297282;

    public static final int tv_text_gmxqat = 2131297283;

    public static final int tv_text_godjod = 2131297284;

    public static final int tv_text_gtcyuy = 2131297285;

    public static final int tv_text_gvwejx = 2131297286;

    public static final int tv_text_gvybgj = 2131297287;

    public static final int tv_text_hqvfny = 2131297288;

    public static final int tv_text_huzwbv = 2131297289;

    public static final int tv_text_iiinzr = 2131297290;

    public static final int tv_text_iniqgw = 2131297291;

    public static final int tv_text_jaytwv = 2131297292;

    public static final int tv_text_jpinup = 2131297293;

    public static final int tv_text_jspqvn = 2131297294;

    public static final int tv_text_kebmdb = 2131297295;

    public static final int tv_text_klimao = 2131297296;

    public static final int tv_text_lcpysh = 2131297297;

    public static final int tv_text_ljpzhy = 2131297298;

    public static final int tv_text_llmokm = 2131297299;

    public static final int tv_text_lvzwvw = 2131297300;

    public static final int tv_text_lyifae = 2131297301;

    public static final int tv_text_lyjjnn = 2131297302;

    public static final int tv_text_mbwnxn = 2131297303;

    public static final int tv_text_mpxpkx = 2131297304;

    public static final int tv_text_msntbb = 2131297305;

    public static final int tv_text_mtqsyq = 2131297306;

    public static final int tv_text_muvjtp = 2131297307;

    public static final int tv_text_ncatge = 2131297308;

    public static final int tv_text_nrmzfw = 2131297309;

    public static final int tv_text_ntclzn = 2131297310;

    public static final int tv_text_nvqpxa = 2131297311;

    public static final int tv_text_nxibwn = 2131297312;

    public static final int tv_text_oetwpy = 2131297313;

    public static final int tv_text_ogwxtk = 2131297314;

    public static final int tv_text_ohdkzq = 2131297315;

    public static final int tv_text_oiultr = 2131297316;

    public static final int tv_text_omdipx = 2131297317;

    public static final int tv_text_omqsgz = 2131297318;

    public static final int tv_text_opyxbi = 2131297319;

    public static final int tv_text_pezkpd = 2131297320;

    public static final int tv_text_pglght = 2131297321;

    public static final int tv_text_pverxj = 2131297322;

    public static final int tv_text_qkdgdq = 2131297323;

    public static final int tv_text_qsmcoe = 2131297324;

    public static final int tv_text_qsxyop = 2131297325;

    public static final int tv_text_qtzzgl = 2131297326;

    public static final int tv_text_qvihzm = 2131297327;

    public static final int tv_text_qvnkfd = 2131297328;

    public static final int tv_text_sfvrff = 2131297329;

    public static final int tv_text_sqrccv = 2131297330;

    public static final int tv_text_stbamx = 2131297331;

    public static final int tv_text_tbggft = 2131297332;

    public static final int tv_text_tpkqbi = 2131297333;

    public static final int tv_text_ubrimo = 2131297334;

    public static final int tv_text_utkthj = 2131297335;

    public static final int tv_text_uxwdge = 2131297336;

    public static final int tv_text_vbdbua = 2131297337;

    public static final int tv_text_vbzwcq = 2131297338;

    public static final int tv_text_vitoya = 2131297339;

    public static final int tv_text_vmwwfg = 2131297340;

    public static final int tv_text_vnluok = 2131297341;

    public static final int tv_text_vuvyxp = 2131297342;

    public static final int tv_text_vxeaok = 2131297343;

    public static final int tv_text_wmxavv = 2131297344;

    public static final int tv_text_xgapwe = 2131297345;

    public static final int tv_text_xsnokm = 2131297346;

    public static final int tv_text_xvmfsn = 2131297347;

    public static final int tv_text_yahdyq = 2131297348;

    public static final int tv_text_ybmkvb = 2131297349;

    public static final int tv_text_ygbpak = 2131297350;

    public static final int tv_text_yrktok = 2131297351;

    public static final int tv_text_zbtfxl = 2131297352;

    public static final int tv_text_zwltje = 2131297353;

    public static final int tv_tips = 2131297354;

    public static final int tv_title = 2131297355;

    public static final int tv_total_desc = 2131297356;

    public static final int tv_total_time = 2131297357;

    public static final int tv_trial_info = 2131297358;

    public static final int tv_use_aes_status = 2131297362;

    public static final int tv_user_name = 2131297363;

    public static final int tv_version_name = 2131297365;

    public static final int tv_vip_desc = 2131297366;

    public static final int tv_waiting_station = 2131297367;

    public static final int tv_waiting_station_label = 2131297368;

    public static final int tv_walk = 2131297369;

    public static final int v_banners = 2131297386;

    public static final int v_base_line = 2131297387;

    public static final int v_bus_segments = 2131297388;

    public static final int v_center_o = 2131297389;

    public static final int v_divider = 2131297390;

    public static final int v_divider_bottom = 2131297391;

    public static final int v_empty_center = 2131297392;

    public static final int v_line = 2131297393;

    public static final int v_line_center = 2131297394;

    public static final int v_loading = 2131297395;

    public static final int v_refresh = 2131297396;

    public static final int v_search_divider = 2131297397;

    public static final int v_select_city = 2131297398;

    public static final int v_space = 2131297399;

    public static final int v_vertical_line_bottom = 2131297400;

    public static final int v_vertical_line_top = 2131297401;

    public static final int vg_back = 2131297408;

    public static final int vg_call_center = 2131297409;

    public static final int vg_item_root = 2131297411;

    public static final int vg_location_info = 2131297412;

    public static final int vg_location_prompt = 2131297413;

    public static final int vg_manual_select = 2131297417;

    public static final int vg_no_select = 2131297418;

    public static final int vg_search_bar = 2131297421;

    public static final int vg_tips = 2131297423;

    public static final int vg_title_bar = 2131297424;

    public static final int vg_trial_info = 2131297425;

    public static final int vg_vip = 2131297426;

    public static final int vg_vip_container = 2131297427;

    public static final int viewpager = 2131297436;

    public static final int vp_lines = 2131297439;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_account_center = 2131492892;

    public static final int activity_address_line_des = 2131492894;

    public static final int activity_address_line_list = 2131492895;

    public static final int activity_address_search = 2131492896;

    public static final int activity_bus_details = 2131492902;

    public static final int activity_bus_search = 2131492903;

    public static final int activity_data_show = 2131492909;

    public static final int activity_device_data = 2131492913;

    public static final int activity_flash = 2131492914;

    public static final int activity_main = 2131492920;

    public static final int activity_select_city = 2131492930;

    public static final int activity_setting = 2131492931;

    public static final int activity_test_helper = 2131492933;

    public static final int bottombaritem = 2131492936;

    public static final int dialog_aboard_remind = 2131492956;

    public static final int dialog_auto_dismiss = 2131492957;

    public static final int dialog_get_off_remind = 2131492958;

    public static final int dialog_one_button = 2131492961;

    public static final int dialog_one_button_2 = 2131492962;

    public static final int dialog_two_button = 2131492963;

    public static final int dialog_two_button_2 = 2131492964;

    public static final int fragment_bus_code = 2131492967;

    public static final int fragment_bus_line = 2131492968;

    public static final int fragment_home = 2131492969;

    public static final int fragment_user = 2131492971;

    public static final int item_address_search = 2131492975;

    public static final int item_bus_line_search = 2131492976;

    public static final int item_city_category = 2131492977;

    public static final int item_city_symbol = 2131492978;

    public static final int item_get_off_remind_station = 2131492979;

    public static final int item_home_history = 2131492980;

    public static final int item_hot_cities = 2131492981;

    public static final int item_hot_city = 2131492982;

    public static final int item_normal_city = 2131492983;

    public static final int item_station_card = 2131492987;

    public static final int item_station_line = 2131492988;

    public static final int layout_address_lines_des_normal = 2131492990;

    public static final int layout_address_lines_des_start_or_end_item = 2131492991;

    public static final int layout_address_lines_des_step_item = 2131492992;

    public static final int layout_address_lines_des_walk_item = 2131492993;

    public static final int layout_bus_line_des_vp_item = 2131492995;

    public static final int layout_bus_line_history_item = 2131492996;

    public static final int layout_bus_line_item = 2131492997;

    public static final int layout_bus_line_search = 2131492998;

    public static final int layout_func_line = 2131493006;

    public static final int layout_guide_item = 2131493007;

    public static final int layout_home_history_footer = 2131493008;

    public static final int layout_home_search_bar = 2131493009;

    public static final int layout_home_tab = 2131493010;

    public static final int layout_item_station = 2131493011;

    public static final int layout_line_guide_view = 2131493012;

    public static final int layout_load_all = 2131493013;

    public static final int layout_location_prompt = 2131493014;

    public static final int layout_select_city = 2131493017;

    public static final int layout_titlebar = 2131493018;

    public static final int layout_user_func_list = 2131493019;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_abuzbmb38_activity_ykopna0 = 2131493098;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_azkozi8_activity_txqwba0 = 2131493099;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_bfuafgc58_activity_hrylea0 = 2131493100;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_blnshqc68_activity_nfwaza0 = 2131493101;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_breruy24_activity_uzcewa0 = 2131493102;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_bvhpqtb45_activity_gqlafa0 = 2131493103;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ckdxbkb36_activity_nakaya0 = 2131493104;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_cqukgd3_activity_fbbhra0 = 2131493105;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_dtoakk10_activity_kfbnta0 = 2131493106;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_edhmebc53_activity_zkbmta0 = 2131493107;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_evspsld89_activity_xczgxa0 = 2131493108;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_fgbljod92_activity_pyuyja0 = 2131493109;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_fnafxcc54_activity_ikxzha0 = 2131493110;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_fstsja0_activity_tjclsa0 = 2131493111;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_fvivxc2_activity_fvryva0 = 2131493112;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_fvrzwdc55_activity_smaeda0 = 2131493113;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_fxdiofc57_activity_slqkwa0 = 2131493114;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_fychlw22_activity_hzcvha0 = 2131493115;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_fywixxb49_activity_bhomga0 = 2131493116;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_gpjons18_activity_mmlzya0 = 2131493117;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_gptbrub46_activity_gnzlha0 = 2131493118;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_gucrsn13_activity_hoheta0 = 2131493119;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_gwghnsb44_activity_zpxgja0 = 2131493120;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_haavrp15_activity_kfhmsa0 = 2131493121;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_helijt19_activity_sxbgpa0 = 2131493122;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_hktywfb31_activity_mmaboa0 = 2131493123;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_hmjuruc72_activity_kakjza0 = 2131493124;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_hwwgved82_activity_lcuaza0 = 2131493125;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ieplycb28_activity_dtmama0 = 2131493126;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_igbmmmc64_activity_lxxuya0 = 2131493127;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_irlmutd97_activity_yutqra0 = 2131493128;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_izykyqd94_activity_sgptta0 = 2131493129;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_jcxzyec56_activity_jargia0 = 2131493130;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_jjeyil11_activity_fugiga0 = 2131493131;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_jltzonb39_activity_poguma0 = 2131493132;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_jsnywf5_activity_kvzcqa0 = 2131493133;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_juohwyb50_activity_ywdaza0 = 2131493134;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_krnafrd95_activity_tabxga0 = 2131493135;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_kwnxhpc67_activity_dlgaka0 = 2131493136;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_kzycafd83_activity_rmzjwa0 = 2131493137;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_lmapdhd85_activity_soynga0 = 2131493138;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_lnnoeoc66_activity_zpfyra0 = 2131493139;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_lvteoxd101_activity_zimcba0 = 2131493140;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_lxgpkjd87_activity_fxzoua0 = 2131493141;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_mcuqoz25_activity_yjttka0 = 2131493142;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_mcvtolb37_activity_hilfqa0 = 2131493143;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_miwisnc65_activity_mewqba0 = 2131493144;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_mmdzjwd100_activity_xtauta0 = 2131493145;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_mrocrvd99_activity_odqbva0 = 2131493146;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_mvyjawc74_activity_wgecaa0 = 2131493147;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ncejogb32_activity_remzia0 = 2131493148;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ndnsdx23_activity_iuwtna0 = 2131493149;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ndpodg6_activity_dielpa0 = 2131493150;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_nivejid86_activity_hcdoaa0 = 2131493151;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_nnicchb33_activity_rcrtya0 = 2131493152;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_nsgehpd93_activity_aoxrxa0 = 2131493153;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_oamcpad78_activity_rvrrga0 = 2131493154;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_oazzveb30_activity_arpsra0 = 2131493155;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ohdbso14_activity_btewva0 = 2131493156;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_okuluab26_activity_qwpgla0 = 2131493157;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_omkkxbd79_activity_satnpa0 = 2131493158;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_oomblcd80_activity_eafmna0 = 2131493159;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_osiogr17_activity_wfnkna0 = 2131493160;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_otlqdsd96_activity_yfdwfa0 = 2131493161;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ozysizc77_activity_rrmpma0 = 2131493162;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_pbylivc73_activity_pwmvma0 = 2131493163;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_peyonrc69_activity_dkajna0 = 2131493164;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_peyvwmd90_activity_xqrfma0 = 2131493165;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_pgwsbpb41_activity_kpgawa0 = 2131493166;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_qepewqb42_activity_aavafa0 = 2131493167;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_qinknwb48_activity_pwtpla0 = 2131493168;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_qwagtjc61_activity_xwpdua0 = 2131493169;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_qxxime4_activity_dtszpa0 = 2131493170;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_rashzib34_activity_ynhwla0 = 2131493171;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_rhcxoud98_activity_perhna0 = 2131493172;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ruqcjyc76_activity_zrhpta0 = 2131493173;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_rvndmgd84_activity_hnxopa0 = 2131493174;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_rxnjjzd103_activity_hrlwna0 = 2131493175;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_sbzyqjb35_activity_kxvica0 = 2131493176;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_sgegyyd102_activity_yfmnsa0 = 2131493177;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_shvzotc71_activity_avvmwa0 = 2131493178;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_tmnwdu20_activity_imcmya0 = 2131493179;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_tsxdkob40_activity_jhynwa0 = 2131493180;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_txzxsj9_activity_ytkhia0 = 2131493181;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ubtauxc75_activity_pxfmja0 = 2131493182;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_uerpyv21_activity_xebqla0 = 2131493183;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ugzscvb47_activity_tyrxja0 = 2131493184;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_unaovic60_activity_osmuma0 = 2131493185;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_vcmsdae104_activity_ctspma0 = 2131493186;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_vcrabzb51_activity_hxsmea0 = 2131493187;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_vqsybdd81_activity_puyoqa0 = 2131493188;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_wjdzabb27_activity_odlqaa0 = 2131493189;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_wjfnim12_activity_zvjrua0 = 2131493190;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_wqwwiac52_activity_spsoca0 = 2131493191;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_xnkbxb1_activity_bzumma0 = 2131493192;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_xoefqlc63_activity_rfbhya0 = 2131493193;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ykrmrkc62_activity_qsbksa0 = 2131493194;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ylobukd88_activity_rrjcra0 = 2131493195;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_yngmind91_activity_vampua0 = 2131493196;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_yonupdb29_activity_vuzwha0 = 2131493197;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_ysfxbq16_activity_kxcjoa0 = 2131493198;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_zagihh7_activity_oowzsa0 = 2131493199;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_zbrilsc70_activity_tdivia0 = 2131493200;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_zgzjahc59_activity_lhavsa0 = 2131493201;

    public static final int ssgjdz_5_com_galdetix_ssgjdz_ssgjdz5_zyhjbrb43_activity_euogya0 = 2131493202;

    public static final int view_sample_guide = 2131493233;
  }

  public static final class raw {
    private raw() {}

    public static final int android_junk_code_keep = 2131689472;
  }

  public static final class string {
    private string() {}

    public static final int aboard = 2131755035;

    public static final int aboard_remind_desc = 2131755036;

    public static final int aboard_remind_opened = 2131755037;

    public static final int aboard_remind_opened_desc = 2131755038;

    public static final int account_mid = 2131755039;

    public static final int account_uc_aes = 2131755040;

    public static final int account_uc_aes_iv = 2131755041;

    public static final int account_uc_aes_iv_test = 2131755042;

    public static final int account_uc_aes_test = 2131755043;

    public static final int account_uc_key = 2131755044;

    public static final int account_uc_key_test = 2131755045;

    public static final int already_known = 2131755046;

    public static final int app_label_desc = 2131755049;

    public static final int app_label_title = 2131755050;

    public static final int app_name = 2131755051;

    public static final int bus_code = 2131755067;

    public static final int bus_code_hint = 2131755068;

    public static final int bus_code_step_1 = 2131755069;

    public static final int bus_code_step_2 = 2131755070;

    public static final int bus_code_title = 2131755071;

    public static final int bus_end_time = 2131755072;

    public static final int bus_line = 2131755073;

    public static final int bus_num_on_line = 2131755074;

    public static final int bus_start_time = 2131755075;

    public static final int bus_will_arrive_content = 2131755076;

    public static final int bus_will_arrive_target_station_content = 2131755077;

    public static final int bus_will_arrive_target_station_title = 2131755078;

    public static final int bus_will_arrive_title = 2131755079;

    public static final int busy_and_retry = 2131755080;

    public static final int cancel = 2131755085;

    public static final int cancel_remind = 2131755086;

    public static final int cancel_remind_title = 2131755087;

    public static final int cannot_locate = 2131755088;

    public static final int change_direction = 2131755089;

    public static final int city_location_fail = 2131755094;

    public static final int clear_all = 2131755095;

    public static final int clear_histories = 2131755096;

    public static final int click_to_locate_city = 2131755099;

    public static final int click_to_open = 2131755100;

    public static final int collapse = 2131755102;

    public static final int conf_aes_iv = 2131755104;

    public static final int conf_aes_key = 2131755105;

    public static final int conf_app_code = 2131755106;

    public static final int conf_sign_key = 2131755107;

    public static final int confirm = 2131755108;

    public static final int current_location = 2131755109;

    public static final int customer_service = 2131755110;

    public static final int distance = 2131755112;

    public static final int do_locating = 2131755113;

    public static final int expand_all = 2131755165;

    public static final int filing = 2131755169;

    public static final int first_bus = 2131755170;

    public static final int gaode_key = 2131755171;

    public static final int get_off = 2131755172;

    public static final int get_off_remind_opened = 2131755173;

    public static final int get_off_remind_opened_desc = 2131755174;

    public static final int get_off_station_is = 2131755175;

    public static final int go_now = 2131755176;

    public static final int go_open = 2131755177;

    public static final int hint = 2131755183;

    public static final int history_line = 2131755184;

    public static final int known = 2131755190;

    public static final int load_failed = 2131755192;

    public static final int loading = 2131755193;

    public static final int locate_city_loading = 2131755194;

    public static final int location_hint_1 = 2131755195;

    public static final int location_hint_2 = 2131755196;

    public static final int nearby_query = 2131755320;

    public static final int nearby_station = 2131755321;

    public static final int network_exception = 2131755322;

    public static final int no_bus_notice = 2131755326;

    public static final int no_history = 2131755327;

    public static final int no_info_for_this_city = 2131755328;

    public static final int no_line_query = 2131755329;

    public static final int no_nearby_station = 2131755330;

    public static final int no_realtime_info = 2131755331;

    public static final int no_search_address_result = 2131755332;

    public static final int no_search_history = 2131755333;

    public static final int no_search_keyword = 2131755334;

    public static final int no_search_result = 2131755335;

    public static final int not_install_alipay = 2131755337;

    public static final int ok = 2131755340;

    public static final int open_aboard_remind = 2131755342;

    public static final int open_bus_code = 2131755343;

    public static final int open_get_off_remind = 2131755344;

    public static final int open_notification_title = 2131755346;

    public static final int please_select_city = 2131755370;

    public static final int policy_agree = 2131755374;

    public static final int policy_appname_holder = 2131755375;

    public static final int policy_camera_des = 2131755376;

    public static final int policy_camera_name = 2131755377;

    public static final int policy_content_new = 2131755378;

    public static final int policy_disagree = 2131755379;

    public static final int policy_location_des = 2131755380;

    public static final int policy_location_name = 2131755381;

    public static final int policy_phone_des = 2131755382;

    public static final int policy_phone_name = 2131755383;

    public static final int policy_privacy_text = 2131755384;

    public static final int policy_record_des = 2131755385;

    public static final int policy_record_name = 2131755386;

    public static final int policy_replace_holder = 2131755387;

    public static final int policy_request_permission = 2131755388;

    public static final int policy_retention_text = 2131755389;

    public static final int policy_storage_des = 2131755390;

    public static final int policy_storage_name = 2131755391;

    public static final int policy_summary_text = 2131755392;

    public static final int policy_title = 2131755393;

    public static final int policy_user_agreement_text = 2131755394;

    public static final int policy_youth_privacy_text = 2131755395;

    public static final int press_one_more_time_to_exit = 2131755396;

    public static final int qq_default = 2131755407;

    public static final int query_lines = 2131755408;

    public static final int refresh = 2131755410;

    public static final int relocate = 2131755411;

    public static final int remind = 2131755412;

    public static final int remind_conflict_desc = 2131755413;

    public static final int remind_conflict_title = 2131755414;

    public static final int search = 2131755417;

    public static final int search_bus_line_hint = 2131755418;

    public static final int search_city_hint = 2131755419;

    public static final int search_history = 2131755420;

    public static final int search_line = 2131755421;

    public static final int second_bus = 2131755426;

    public static final int see_more = 2131755427;

    public static final int select_city_manually = 2131755428;

    public static final int select_station_to_get_off = 2131755429;

    public static final int set_aboard_remind = 2131755432;

    public static final int set_get_off_remind = 2131755433;

    public static final int ssgjdz_5_aakisqb42 = 2131755439;

    public static final int ssgjdz_5_aepgfe4 = 2131755440;

    public static final int ssgjdz_5_agphqfc57 = 2131755441;

    public static final int ssgjdz_5_ahkphae104 = 2131755442;

    public static final int ssgjdz_5_alrudsb44 = 2131755443;

    public static final int ssgjdz_5_amrhepc67 = 2131755444;

    public static final int ssgjdz_5_aqglpk10 = 2131755445;

    public static final int ssgjdz_5_asowrr17 = 2131755446;

    public static final int ssgjdz_5_avivbxb49 = 2131755447;

    public static final int ssgjdz_5_bbddvd3 = 2131755448;

    public static final int ssgjdz_5_bqhxbrd95 = 2131755449;

    public static final int ssgjdz_5_cfiwki8 = 2131755450;

    public static final int ssgjdz_5_chjlphb33 = 2131755451;

    public static final int ssgjdz_5_cneipbb27 = 2131755452;

    public static final int ssgjdz_5_crzvxo14 = 2131755453;

    public static final int ssgjdz_5_cwdstyd102 = 2131755454;

    public static final int ssgjdz_5_eggpjnb39 = 2131755455;

    public static final int ssgjdz_5_esfggg6 = 2131755456;

    public static final int ssgjdz_5_eyfowed82 = 2131755457;

    public static final int ssgjdz_5_fcwuadb29 = 2131755458;

    public static final int ssgjdz_5_fmkdxtd97 = 2131755459;

    public static final int ssgjdz_5_fptnfj9 = 2131755460;

    public static final int ssgjdz_5_fwzwcjc61 = 2131755461;

    public static final int ssgjdz_5_gbdoyoc66 = 2131755462;

    public static final int ssgjdz_5_geollyc76 = 2131755463;

    public static final int ssgjdz_5_gfyhwn13 = 2131755464;

    public static final int ssgjdz_5_ghccgld89 = 2131755465;

    public static final int ssgjdz_5_gmuvnab26 = 2131755466;

    public static final int ssgjdz_5_gphpulb37 = 2131755467;

    public static final int ssgjdz_5_gqgjwmd90 = 2131755468;

    public static final int ssgjdz_5_hmuyjeb30 = 2131755469;

    public static final int ssgjdz_5_hosows18 = 2131755470;

    public static final int ssgjdz_5_hqofwwd100 = 2131755471;

    public static final int ssgjdz_5_iliiovd99 = 2131755472;

    public static final int ssgjdz_5_ilztrmc64 = 2131755473;

    public static final int ssgjdz_5_irhcasd96 = 2131755474;

    public static final int ssgjdz_5_ivrevmb38 = 2131755475;

    public static final int ssgjdz_5_jcbill11 = 2131755476;

    public static final int ssgjdz_5_jfthpid86 = 2131755477;

    public static final int ssgjdz_5_jhafrpd93 = 2131755478;

    public static final int ssgjdz_5_jiginad78 = 2131755479;

    public static final int ssgjdz_5_jjhtrqc68 = 2131755480;

    public static final int ssgjdz_5_jptpojd87 = 2131755481;

    public static final int ssgjdz_5_khipyu20 = 2131755482;

    public static final int ssgjdz_5_ksqwand91 = 2131755483;

    public static final int ssgjdz_5_kyysykb36 = 2131755484;

    public static final int ssgjdz_5_ltekqfb31 = 2131755485;

    public static final int ssgjdz_5_luivmx23 = 2131755486;

    public static final int ssgjdz_5_lveveud98 = 2131755487;

    public static final int ssgjdz_5_mpwkqhd85 = 2131755488;

    public static final int ssgjdz_5_mqujga0 = 2131755489;

    public static final int ssgjdz_5_mygluob40 = 2131755490;

    public static final int ssgjdz_5_nbpasbc53 = 2131755491;

    public static final int ssgjdz_5_nfdmigc58 = 2131755492;

    public static final int ssgjdz_5_nipyjyb50 = 2131755493;

    public static final int ssgjdz_5_nkbfpkc62 = 2131755494;

    public static final int ssgjdz_5_nkibqrb43 = 2131755495;

    public static final int ssgjdz_5_noypjzb51 = 2131755496;

    public static final int ssgjdz_5_nzldnzd103 = 2131755497;

    public static final int ssgjdz_5_odhvkuc72 = 2131755498;

    public static final int ssgjdz_5_oimiacc54 = 2131755499;

    public static final int ssgjdz_5_oyrnvq16 = 2131755500;

    public static final int ssgjdz_5_oyrzfub46 = 2131755501;

    public static final int ssgjdz_5_pbhsihc59 = 2131755502;

    public static final int ssgjdz_5_pcfurm12 = 2131755503;

    public static final int ssgjdz_5_phxhtgb32 = 2131755504;

    public static final int ssgjdz_5_ppdmbac52 = 2131755505;

    public static final int ssgjdz_5_pqmtlt19 = 2131755506;

    public static final int ssgjdz_5_pvinqtc71 = 2131755507;

    public static final int ssgjdz_5_qnxavf5 = 2131755508;

    public static final int ssgjdz_5_qtsftwb48 = 2131755509;

    public static final int ssgjdz_5_qxhipdc55 = 2131755510;

    public static final int ssgjdz_5_qymqpxd101 = 2131755511;

    public static final int ssgjdz_5_rdmvalc63 = 2131755512;

    public static final int ssgjdz_5_rjowqy24 = 2131755513;

    public static final int ssgjdz_5_royxmzc77 = 2131755514;

    public static final int ssgjdz_5_rudivvc73 = 2131755515;

    public static final int ssgjdz_5_sdoxnv21 = 2131755516;

    public static final int ssgjdz_5_splfzwc74 = 2131755517;

    public static final int ssgjdz_5_stsrdfd83 = 2131755518;

    public static final int ssgjdz_5_swoasb1 = 2131755519;

    public static final int ssgjdz_5_tnucdec56 = 2131755520;

    public static final int ssgjdz_5_uiumbtb45 = 2131755521;

    public static final int ssgjdz_5_utuwzp15 = 2131755522;

    public static final int ssgjdz_5_vgnenrc69 = 2131755523;

    public static final int ssgjdz_5_vhqkxqd94 = 2131755524;

    public static final int ssgjdz_5_vvmuuz25 = 2131755525;

    public static final int ssgjdz_5_wdjfevb47 = 2131755526;

    public static final int ssgjdz_5_wjkpkh7 = 2131755527;

    public static final int ssgjdz_5_wzfycbd79 = 2131755528;

    public static final int ssgjdz_5_wzvotnc65 = 2131755529;

    public static final int ssgjdz_5_xdhomc2 = 2131755530;

    public static final int ssgjdz_5_xrnylic60 = 2131755531;

    public static final int ssgjdz_5_xwsyuw22 = 2131755532;

    public static final int ssgjdz_5_ympnkpb41 = 2131755533;

    public static final int ssgjdz_5_ypfxasc70 = 2131755534;

    public static final int ssgjdz_5_ypnuood92 = 2131755535;

    public static final int ssgjdz_5_yrlcnxc75 = 2131755536;

    public static final int ssgjdz_5_ytuupib34 = 2131755537;

    public static final int ssgjdz_5_zbgmtdd81 = 2131755538;

    public static final int ssgjdz_5_zcwulcd80 = 2131755539;

    public static final int ssgjdz_5_zlghpgd84 = 2131755540;

    public static final int ssgjdz_5_zlvqljb35 = 2131755541;

    public static final int ssgjdz_5_zuqdqkd88 = 2131755542;

    public static final int ssgjdz_5_zurescb28 = 2131755543;

    public static final int station = 2131755544;

    public static final int step_1 = 2131755546;

    public static final int step_2 = 2131755547;

    public static final int str_summary_secret = 2131755548;

    public static final int str_user_agree = 2131755549;

    public static final int str_user_secret = 2131755550;

    public static final int str_youth_user_secret = 2131755551;

    public static final int sure = 2131755552;

    public static final int tip_bus = 2131755554;

    public static final int tip_customer_service = 2131755555;

    public static final int tip_user_no = 2131755556;

    public static final int umeng_key = 2131755616;

    public static final int umeng_message_secret = 2131755617;

    public static final int upgrade_app_key = 2131755639;

    public static final int url_call_center = 2131755640;

    public static final int url_privacy = 2131755641;

    public static final int url_privacy_summary = 2131755642;

    public static final int url_teenager_protocol = 2131755643;

    public static final int url_user_protocol = 2131755644;

    public static final int url_vip = 2131755645;

    public static final int waiting_station_is = 2131755648;

    public static final int warm_hint = 2131755649;

    public static final int wx_app_id = 2131755654;
  }

  public static final class style {
    private style() {}

    public static final int Activity_Translate_Black_Nav_Theme = 2131820544;

    public static final int Activity_Translate_Theme = 2131820545;

    public static final int Activity_Translate_Theme_AppCompat = 2131820546;

    public static final int Activity_White_Theme = 2131820547;

    public static final int DialogAnimation = 2131820834;

    public static final int Dialog_Anim_Bottom = 2131820835;

    public static final int Dialog_Common = 2131820836;

    public static final int Dialog_Loading = 2131820837;

    public static final int Flash_Activity_Theme = 2131820839;

    public static final int Flash_Activity_Theme_AppCompat = 2131820840;

    public static final int HomeSelectedTabTextAppearance = 2131820841;

    public static final int HomeTabTextAppearance = 2131820842;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    public static final int file_provider_paths = 2131951618;

    public static final int network_security_config = 2131951621;

    public static final int network_security_config_debug = 2131951622;

    public static final int network_security_config_release = 2131951623;
  }
}
