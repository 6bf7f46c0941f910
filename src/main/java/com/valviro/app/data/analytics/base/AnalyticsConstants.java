/*
 * Collects the fixed strings for analytics tagging, grouped by area of the app: start and login,
 * home shortcuts, side menu, promotions, news, wallet and payments, orders, map, reservations,
 * favourites, membership, settings and a few alerts. Most tracked actions are a triple of
 * constants sharing one stem: an _EVENT field with a readable Spanish label, an _ACTION field with
 * a slash-separated path, and a _CATEGORY field naming the area. A few values stand alone with no
 * partners, such as the EMMA_ keys and the two APPSFLYER_ values. The class has no methods and no
 * mutable state, so nothing here depends on call order.
 */
package com.valviro.app.data.analytics.base;

/**
 * Every field is public static final and set from a string literal, so each is a compile-time
 * constant: Java copies the value into any class that reads it when that class is compiled. A
 * changed value only reaches those readers once they are recompiled as well. No constructor is
 * declared, so the default public one applies, and an instance carries no data of its own.
 */
public class AnalyticsConstants {

    /**
     * The six EMMA_ keys are single values with no matching action or category. They are named
     * after login, register, promo, add-member, brand and app open, and they should be treated as
     * opaque whole strings; nothing in this class splits, joins or derives them.
     */
    public static final String EMMA_LOGIN = "YOUR_EMMA_LOGIN_TOKEN";
    public static final String EMMA_REGISTER = "YOUR_EMMA_REGISTER_TOKEN";
    public static final String EMMA_PROMO = "YOUR_EMMA_PROMO_TOKEN";
    public static final String EMMA_ADDMEMBER = "YOUR_EMMA_ADDMEMBER_TOKEN";
    public static final String EMMA_BRAND = "YOUR_EMMA_BRAND_TOKEN";
    public static final String EMMA_OPEN_APP = "YOUR_EMMA_OPEN_APP_TOKEN";

    /**
     * Two lower-case single-word values with no label or category partner, unlike the triples
     * below. The word "registro" also appears as a path segment in several actions further down,
     * but these fields are separate constants and are not built from those paths.
     */
    public static final String APPSFLYER_REGISTRO = "registro";
    public static final String APPSFLYER_ALTA = "alta";

    //INICIO
    public static final String LOGIN_REGISTRO_EVENT = "Login";
    /**
     * The four membership-tier triples (classic, gold, platinum, employee) differ only in their
     * label and their "usuario-<tier>" action, and all four share the category "usuario". The bare
     * LOGIN_REGISTRO_EVENT "Login" above has no action or category beside it;
     * LOGIN_REGISTRO_ACTION and LOGIN_REGISTRO_CATEGORY further down fill that role. Labels such
     * as "Login Clásico" hold accented letters, so the source must be compiled with an encoding
     * that reads them as written, or the stored strings change.
     */
    public static final String LOGIN_REGISTRO_CLASSIC_EVENT = "Login Clásico";
    public static final String LOGIN_REGISTRO_CLASSIC_ACTION = "usuario-clasico";
    public static final String LOGIN_REGISTRO_CLASSIC_CATEGORY = "usuario";
    public static final String LOGIN_REGISTRO_GOLD_EVENT = "Login Oro";
    public static final String LOGIN_REGISTRO_GOLD_ACTION = "usuario-oro";
    public static final String LOGIN_REGISTRO_GOLD_CATEGORY = "usuario";
    public static final String LOGIN_REGISTRO_PLATINUM_EVENT = "Login Platino";
    public static final String LOGIN_REGISTRO_PLATINUM_ACTION = "usuario-platino";
    public static final String LOGIN_REGISTRO_PLATINUM_CATEGORY = "usuario";
    public static final String LOGIN_REGISTRO_EMPLOYEE_EVENT = "Login Empleado";
    public static final String LOGIN_REGISTRO_EMPLOYEE_ACTION = "usuario-empleado";
    public static final String LOGIN_REGISTRO_EMPLOYEE_CATEGORY = "usuario";
    /**
     * This label is the same string as HOME_QR_EVENT. The actions differ only in their first
     * segment, "login/" here against "inicio/" there, and the categories differ too, so telling
     * the login-screen card access from the home one needs the action or category, not the label.
     */
    public static final String LOGIN_REGISTRO_ACCESS_QR_EVENT = "Tarjeta Club VIPS";
    public static final String LOGIN_REGISTRO_ACCESS_QR_ACTION = "login/tarjeta-club-vips";
    public static final String LOGIN_REGISTRO_ACCESS_QR_CATEGORY = "login/registro";
    /**
     * The help and password-reminder triples share the two-segment category "login/registro" with
     * the card-access entry, but their actions are single segments ("ayuda",
     * "recordar-contraseña") rather than paths that repeat the category.
     */
    public static final String LOGIN_HELP_EVENT = "Login Ayuda";
    public static final String LOGIN_HELP_ACTION = "ayuda";
    public static final String LOGIN_HELP_CATEGORY = "login/registro";
    public static final String LOGIN_RECORDAR_CONTRASENA_EVENT = "Recordar Contraseña";
    public static final String LOGIN_RECORDAR_CONTRASENA_ACTION = "recordar-contraseña";
    public static final String LOGIN_RECORDAR_CONTRASENA_CATEGORY = "login/registro";
    /**
     * REGISTRO_SOCIO_EVENT differs from LOGIN_REGISTRO_CLASSIC_EVENT only in the letter case of
     * its second word. Java string equality is case-sensitive, so the two count as distinct
     * labels, while a case-insensitive match would fold them together. The action "registro/socio"
     * is what marks the member-registration path.
     */
    public static final String REGISTRO_SOCIO_EVENT = "Login clásico";
    public static final String REGISTRO_SOCIO_ACTION = "registro/socio";
    public static final String REGISTRO_SOCIO_CATEGORY = "login/registro";
    /**
     * The non-member registration label and action sit here, but REGISTRO_NOSOCIO_CATEGORY is
     * declared later under the registration heading. Its value is "login/registro", the same as
     * the third-party sign-up variant just below, whose action "registro/no-socio/facebook"
     * extends "registro/no-socio" by one more segment.
     */
    public static final String REGISTRO_NOSOCIO_EVENT = "Registro de no socio";
    public static final String REGISTRO_NOSOCIO_ACTION = "registro/no-socio";
    public static final String REGISTRO_NOSOCIO_FACEBOOK_EVENT = "Registro de no socio usando Facebook";
    public static final String REGISTRO_NOSOCIO_FACEBOOK_ACTION = "registro/no-socio/facebook";
    public static final String REGISTRO_NOSOCIO_FACEBOOK_CATEGORY = "login/registro";

    /**
     * A category and action with no event label beside them. The category equals the one used by
     * the help, reminder and registration triples, and the action "login" is a single segment, so
     * it is also the prefix of the card-access action "login/tarjeta-club-vips" and the rate-app
     * action "login/valorar".
     */
    public static final String LOGIN_REGISTRO_CATEGORY = "login/registro";
    public static final String LOGIN_REGISTRO_ACTION = "login";

    /**
     * Call and email help during registration both use "registro/<channel>" actions, matching the
     * "registro/socio" and "registro/no-socio" paths above, under the shared "login/registro"
     * category.
     */
    public static final String REGISTRO_HELP_CALL_EVENT = "Llamar en la ayuda del registro";
    public static final String REGISTRO_HELP_CALL_ACTION = "registro/llamada";
    public static final String REGISTRO_HELP_CALL_CATEGORY = "login/registro";
    public static final String REGISTRO_HELP_MAIL_EVENT = "Email en la ayuda del registro";
    public static final String REGISTRO_HELP_MAIL_ACTION = "registro/email";
    public static final String REGISTRO_HELP_MAIL_CATEGORY = "login/registro";



    /**
     * The wifi action is the single segment "wifi" under category "inicio", while the home
     * shortcuts that follow put "inicio/" in front of their action.
     */
    public static final String WIFI_EVENT = "Wifi";
    public static final String WIFI_ACTION = "wifi";
    public static final String WIFI_CATEGORY = "inicio";

    /**
     * Home-screen shortcuts each use category "inicio" and an action of the form
     * "inicio/<target>". Four of the five targets reappear as "menu/<target>" in the side-menu
     * section: inbox ("inicio/news" and "menu/news"), map, promotions and orders. The first
     * segment is therefore what tells the entry point apart.
     */
    public static final String HOME_QR_EVENT = "Tarjeta Club VIPS";
    public static final String HOME_QR_ACTION = "inicio/tarjeta-club-vips";
    public static final String HOME_QR_CATEGORY = "inicio";

    /**
     * The label "Inbox" is English while the action segment is "news" in lower case; the news
     * screens further down use the capitalised "News" category, and since strings compare
     * case-sensitively these do not match.
     */
    public static final String INBOX_EVENT = "Inbox";
    public static final String INBOX_ACTION = "inicio/news";
    public static final String INBOX_CATEGORY = "inicio";

    public static final String MAPRESERVATIONS_EVENT = "Mapa y reservas";
    public static final String MAPRESERVATIONS_ACTION = "inicio/mapa";
    public static final String MAPRESERVATIONS_CATEGORY = "inicio";

    public static final String MY_PROMOS_MENU_EVENT = "Mis promociones";
    public static final String MY_PROMOS_MENU_ACTION = "inicio/promociones";
    public static final String MY_PROMOS_MENU_CATEGORY = "inicio";

    /**
     * PAY_MYORDER_* is named after payment, but its action and category place it among the home
     * shortcuts as "inicio/pedidos"; go by the values, not the prefix, when grouping.
     */
    public static final String PAY_MYORDER_EVENT = "Pedidos";
    public static final String PAY_MYORDER_ACTION = "inicio/pedidos";
    public static final String PAY_MYORDER_CATEGORY = "inicio";

    //MENU
    public static final String START_LEFTMENU_EVENT = "Inicio en el menú";
    /**
     * Side-menu entries pair a "menu/<target>" action with category "menu", and most labels
     * mention the menu so they differ from the home-screen label for the same target. The mission
     * and invite-friends entries are exceptions whose labels do not mention the menu.
     */
    public static final String START_LEFTMENU_ACTION = "menu/inicio";
    public static final String START_LEFTMENU_CATEGORY = "menu";

    public static final String PROMOS_LEFTMENU_EVENT = "Promociones en el menú";
    public static final String PROMOS_LEFTMENU_ACTION = "menu/promociones";
    public static final String PROMOS_LEFTMENU_CATEGORY = "menu";

    public static final String ORDERS_LEFTMENU_EVENT = "Pedido en el menú";
    public static final String ORDERS_LEFTMENU_ACTION = "menu/pedidos";
    public static final String ORDERS_LEFTMENU_CATEGORY = "menu";

    /**
     * The action ends in "pagos", the same word used as the category of the one-click and
     * order-payment triples further down.
     */
    public static final String PAYMENTS_LEFTMENU_EVENT = "Pagos en el menú";
    public static final String PAYMENTS_LEFTMENU_ACTION = "menu/pagos";
    public static final String PAYMENTS_LEFTMENU_CATEGORY = "menu";

    public static final String INBOX_LEFTMENU_EVENT = "Inbox en el menú";
    public static final String INBOX_LEFTMENU_ACTION = "menu/news";
    public static final String INBOX_LEFTMENU_CATEGORY = "menu";

    public static final String VALVIRO_LEFTMENU_EVENT = "Club VIPS en el menú";
    public static final String VALVIRO_LEFTMENU_ACTION = "menu/club-vips";
    public static final String VALVIRO_LEFTMENU_CATEGORY = "menu";

    /**
     * This label is the same as VALVIRO_MEMBER_GET_MEMBER_EVENT. The action "menu/mgm" marks the
     * menu entry, and "valviro/invita-amigos" marks the Club VIPS screen.
     */
    public static final String MGM_LEFTMENU_EVENT = "Invita a tus amigos";
    public static final String MGM_LEFTMENU_ACTION = "menu/mgm";
    public static final String MGM_LEFTMENU_CATEGORY = "menu";

    /**
     * Unlike its neighbours, this label has no menu phrase, so only the "menu/" action prefix and
     * the "menu" category mark it as a side-menu entry.
     */
    public static final String MISSION_LEFTMENU_EVENT = "Mision y principios";
    public static final String MISSION_LEFTMENU_ACTION = "menu/mision-y-principios";
    public static final String MISSION_LEFTMENU_CATEGORY = "menu";

    /**
     * The FAVORITES_ spelling here differs from the FAVOURITES_ prefix used by the favourites
     * section below; both must be used exactly as spelled. The action suffix "favoritos" matches
     * that section's category.
     */
    public static final String FAVORITES_LEFTMENU_EVENT = "Favoritos en el menú";
    public static final String FAVORITES_LEFTMENU_ACTION = "menu/favoritos";
    public static final String FAVORITES_LEFTMENU_CATEGORY = "menu";

    /**
     * The category is "inicio", not "menu", so a category filter groups this entry with the home
     * map shortcut MAPRESERVATIONS_*; only the "menu/mapa" action and the label ending "desde el
     * menu" mark the menu origin.
     */
    public static final String MAPRESERVATIONS_LEFTMENU_EVENT = "Mapa y reservas desde el menu";
    public static final String MAPRESERVATIONS_LEFTMENU_ACTION = "menu/mapa";
    public static final String MAPRESERVATIONS_LEFTMENU_CATEGORY = "inicio";

    /**
     * The action "menu/mas" points at the settings area, whose triples use the category "mas" and
     * actions starting "mas/".
     */
    public static final String MORE_LEFTMENU_EVENT = "Mas en el menú";
    public static final String MORE_LEFTMENU_ACTION = "menu/mas";
    public static final String MORE_LEFTMENU_CATEGORY = "menu";

    //REGISTRO
    public static final String REGISTRO_NOSOCIO_CATEGORY = "login/registro";


    //PROMOCIONES
    public static final String PROMOS_SHARE_EVENT = "Compartir promoción";
    /**
     * Promotion triples share category "promociones" with actions "promociones/<step>". Labels
     * here and in later sections often use an "<Area>: <detail>" form, as in "Promoción:
     * establecimientos", "Mapa: Filtrar por marca" or "Reservar: Cancelar una reserva".
     */
    public static final String PROMOS_SHARE_ACTION = "promociones/compartir";
    public static final String PROMOS_SHARE_CATEGORY = "promociones";

    public static final String PROMOS_DETAIL_EVENT = "Detalle de la promoción";
    public static final String PROMOS_DETAIL_ACTION = "promociones/detalle";
    public static final String PROMOS_DETAIL_CATEGORY = "promociones";

    public static final String PROMOS_DETAIL_UNITIES_EVENT = "Promoción: establecimientos";
    public static final String PROMOS_DETAIL_UNITIES_ACTION = "promociones/establecimientos";
    public static final String PROMOS_DETAIL_UNITIES_CATEGORY = "promociones";


    /**
     * The news triples use the capitalised category "News", and their actions differ in the case
     * of the second segment ("Listado" against "detalle"). Values compare case-sensitively, so
     * they must be matched exactly as written.
     */
    public static final String NEWS_EVENT = "Listado de noticias";
    public static final String NEWS_ACTION = "News/Listado";
    public static final String NEWS_CATEGORY = "News";

    public static final String NEWS_DETAIL_EVENT = "Detalle de la noticia";
    public static final String NEWS_DETAIL_ACTION = "News/detalle";
    public static final String NEWS_DETAIL_CATEGORY = "News";

    /**
     * The messages triple also uses a capitalised category and first segment ("Mensajes"),
     * following the news style rather than the lower-case style used elsewhere.
     */
    public static final String MESSAGES_EVENT = "Listado de mensajes";
    public static final String MESSAGES_ACTION = "Mensajes/Listado";
    public static final String MESSAGES_CATEGORY = "Mensajes";

    //MONEDERO
    public static final String PAYMENTS_PURSE_EVENT = "Monedero";
    /**
     * The wallet root action equals its category, "monedero", and every other wallet triple
     * extends it with more segments; the map and reservation roots below follow the same pattern.
     */
    public static final String PAYMENTS_PURSE_ACTION = "monedero";
    public static final String PAYMENTS_PURSE_CATEGORY = "monedero";

    /**
     * A single child of the wallet root; the label puts a space after the colon.
     */
    public static final String PAYMENTS_PURSE_NOTIFICATIONS_EVENT = "Monedero: Tus notificaciones";
    public static final String PAYMENTS_PURSE_NOTIFICATIONS_ACTION = "monedero/tus-notificaciones";
    public static final String PAYMENTS_PURSE_NOTIFICATIONS_CATEGORY = "monedero";

    /**
     * The recharge tree has the root "monedero/recarga" and three children ending in "tu-tarjeta",
     * "otros-socios" and "tus-socios". The children's labels have no space after the colon
     * ("Recargar monedero:tu tarjeta"), unlike "Monedero: Tus notificaciones"; the exact strings
     * matter wherever labels are compared.
     */
    public static final String PAYMENTS_PURSE_RECHARGE_EVENT = "Recargar monedero";
    public static final String PAYMENTS_PURSE_RECHARGE_ACTION = "monedero/recarga";
    public static final String PAYMENTS_PURSE_RECHARGE_CATEGORY = "monedero";

    public static final String PAYMENTS_PURSE_RECHARGE_YOUR_CARD_EVENT = "Recargar monedero:tu tarjeta";
    public static final String PAYMENTS_PURSE_RECHARGE_YOUR_CARD_ACTION = "monedero/recarga/tu-tarjeta";
    public static final String PAYMENTS_PURSE_RECHARGE_YOUR_CARD_CATEGORY = "monedero";

    /**
     * The category constant for this triple is named
     * PAYMENTS_PURSE_RECHARGE_OTHER_PARTNDER_CATEGORY, so code that builds or looks up names from
     * the shared stem must use that exact spelling.
     */
    public static final String PAYMENTS_PURSE_RECHARGE_OTHER_PARTNER_EVENT = "Recargar monedero:otros socios";
    public static final String PAYMENTS_PURSE_RECHARGE_OTHER_PARTNER_ACTION = "monedero/recarga/otros-socios";
    public static final String PAYMENTS_PURSE_RECHARGE_OTHER_PARTNDER_CATEGORY = "monedero";

    public static final String PAYMENTS_PURSE_RECHARGE_YOUR_PARTNER_EVENT = "Recargar monedero:tus socios";
    public static final String PAYMENTS_PURSE_RECHARGE_YOUR_PARTNER_ACTION = "monedero/recarga/tus-socios";
    public static final String PAYMENTS_PURSE_RECHARGE_YOUR_PARTNER_CATEGORY = "monedero";

    /**
     * Adding and removing favourite partners are filed under category "monedero", not "favoritos",
     * so they stay apart from the FAVOURITES_ triples. Their actions carry the letter ñ
     * ("añadir"), which relies on the same source encoding as the accented labels.
     */
    public static final String PAYMENTS_ADD_RECHARGE_OTHER_PARTNER_EVENT = "Añadir favorito:otros socios";
    public static final String PAYMENTS_ADD_RECHARGE_OTHER_PARTNER_ACTION = "monedero/añadir-favorito/otros-socios";
    public static final String PAYMENTS_ADD_RECHARGE_OTHER_PARTNER_CATEGORY = "monedero";

    public static final String PAYMENTS_REMOVE_RECHARGE_OTHER_PARTNER_EVENT = "Eliminar favorito:otros socios";
    public static final String PAYMENTS_REMOVE_RECHARGE_OTHER_PARTNER_ACTION = "monedero/eliminar-favorito/otros-socios";
    public static final String PAYMENTS_REMOVE_RECHARGE_OTHER_PARTNER_CATEGORY = "monedero";

    /**
     * One-click payment triples use category "pagos". Configure, replace, the wallet-provider
     * variant and cancel all sit under "pagos/pago1click/". The add-card action
     * "pagos/añadir-nueva-tarjeta" sits directly under "pagos" without that segment, so a prefix
     * filter on "pagos/pago1click" misses it.
     */
    public static final String ONECLICK_CONFIGURATION_EVENT = "Configurar pago en 1 Click";
    public static final String ONECLICK_CONFIGURATION_ACTION = "pagos/pago1click";
    public static final String ONECLICK_CONFIGURATION_CATEGORY = "pagos";

    public static final String ONECLICK_CONFIGURATION_CREDIT_CARD_EVENT = "Configurar tarjeta para pago en 1 Click";
    public static final String ONECLICK_CONFIGURATION_CREDIT_CARD_ACTION = "pagos/pago1click/configurar";
    public static final String ONECLICK_CONFIGURATION_CREDIT_CARD_CATEGORY = "pagos";

    public static final String ONECLICK_CONFIGURATION_REPLACE_CREDIT_CARD_EVENT = "Sustituir tarjeta para pago en 1 Click";
    public static final String ONECLICK_CONFIGURATION_REPLACE_CREDIT_CARD_ACTION = "pagos/pago1click/sustituir";
    public static final String ONECLICK_CONFIGURATION_REPLACE_CREDIT_CARD_CATEGORY = "pagos";

    public static final String ONECLICK_CONFIGURATION_PAYPAL_EVENT = "Configurar paypal para pago en 1 Click";
    public static final String ONECLICK_CONFIGURATION_PAYPAL_ACTION = "pagos/pago1click/configurar-paypal";
    public static final String ONECLICK_CONFIGURATION_PAYPAL_CATEGORY = "pagos";

    public static final String ONECLICK_CONFIGURATION_ADD_EVENT = "Añadir nueva tarjeta pago en 1 Click";
    public static final String ONECLICK_CONFIGURATION_ADD_ACTION = "pagos/añadir-nueva-tarjeta";
    public static final String ONECLICK_CONFIGURATION_ADD_CATEGORY = "pagos";

    public static final String CANCEL_ONECLICK_PAYMENT_EVENT = "Cancelar pago en 1 click";
    public static final String CANCEL_ONECLICK_PAYMENT_ACTION = "pagos/pago1click/cancelar";
    public static final String CANCEL_ONECLICK_PAYMENT_CATEGORY = "pagos";

    /**
     * The action's second segment starts with a capital letter, unlike the other "pagos/" actions.
     */
    public static final String PAYMENTS_VISA_EVENT = "Visa Club Vips";
    public static final String PAYMENTS_VISA_ACTION = "pagos/Visa";
    public static final String PAYMENTS_VISA_CATEGORY = "pagos";

    /**
     * Paying for an order has the root action "pagos/pagar-tu-compra", and the QR variant below
     * extends it with "/qr" under the same "pagos" category.
     */
    public static final String PAYMENTS_PAY_YOUR_ORDER_EVENT = "Pagar tu compra";
    public static final String PAYMENTS_PAY_YOUR_ORDER_ACTION = "pagos/pagar-tu-compra";
    public static final String PAYMENTS_PAY_YOUR_ORDER_CATEGORY = "pagos";

    public static final String PAY_YOUR_ORDER_QR_EVENT = "Pagar tu compra: QR";
    public static final String PAY_YOUR_ORDER_QR_ACTION = "pagos/pagar-tu-compra/qr";
    public static final String PAY_YOUR_ORDER_QR_CATEGORY = "pagos";

    //PEDIDOS
    public static final String ORDERS_HAMBURGUESA_AL_GUSTO_EVENT = "Nuevo pedido: hamburguesa-a-tu-gusto";
    /**
     * Order triples share category "pedidos" with actions "pedidos/<step>". This label reuses the
     * action's hyphenated slug after the colon rather than a spaced phrase.
     */
    public static final String ORDERS_HAMBURGUESA_AL_GUSTO_ACTION = "pedidos/hamburguesa-a-tu-gusto";
    public static final String ORDERS_HAMBURGUESA_AL_GUSTO_CATEGORY = "pedidos";

    /**
     * The label is English while the action segment is the Spanish "alergenos".
     */
    public static final String ORDERS_ALLERGENS_EVENT = "Allergens";
    public static final String ORDERS_ALLERGENS_ACTION = "pedidos/alergenos";
    public static final String ORDERS_ALLERGENS_CATEGORY = "pedidos";


    /**
     * The two new-order steps, consumption type and brand, both use labels starting "Nuevo
     * pedido:" and single-step actions under "pedidos/".
     */
    public static final String ORDERS_NEW_ORDER_TYPE_EVENT = "Nuevo pedido: tipo de consumo";
    public static final String ORDERS_NEW_ORDER_TYPE_ACTION = "pedidos/tipo-consumo";
    public static final String ORDERS_NEW_ORDER_TYPE_CATEGORY = "pedidos";

    public static final String ORDERS_NEW_ORDER_BRAND_EVENT = "Nuevo pedido: marca";
    public static final String ORDERS_NEW_ORDER_BRAND_ACTION = "pedidos/marca";
    public static final String ORDERS_NEW_ORDER_BRAND_CATEGORY = "pedidos";

    /**
     * The user's own orders use "pedidos/tus-pedidos"; favourite orders are a separate tree under
     * "favoritos/pedidos".
     */
    public static final String ORDERS_YOUR_ORDERS_EVENT = "Tus pedidos";
    public static final String ORDERS_YOUR_ORDERS_ACTION = "pedidos/tus-pedidos";
    public static final String ORDERS_YOUR_ORDERS_CATEGORY = "pedidos";

    //TUS PROMOCIONES
    public static final String MY_PROMOS_EVENT = "Tus promociones";
    /**
     * Saved-promotion triples live under "promociones/tus-promociones", and the brand filter
     * extends that path with "filtro-marca", a suffix that recurs for the near-me, map and
     * reservation filters.
     */
    public static final String MY_PROMOS_ACTION = "promociones/tus-promociones";
    public static final String MY_PROMOS_CATEGORY = "promociones";

    public static final String MY_PROMOS_FILTER_BY_BRAND_EVENT = "Tus promociones: filtro por marca";
    public static final String MY_PROMOS_FILTER_BY_BRAND_ACTION = "promociones/tus-promociones/filtro-marca";
    public static final String MY_PROMOS_FILTER_BY_BRAND_CATEGORY = "promociones";

    /**
     * This label equals MY_PROMOS_EVENT, so only the action "promociones/escanea-y-guarda"
     * separates scanning from opening the list; it sits directly under "promociones", not under
     * "tus-promociones".
     */
    public static final String MY_PROMOS_SCAN_EVENT = "Tus promociones";
    public static final String MY_PROMOS_SCAN_ACTION = "promociones/escanea-y-guarda";
    public static final String MY_PROMOS_SCAN_CATEGORY = "promociones";

    //PROMOS CERCA
    public static final String PROMOS_NEAR_ME_EVENT = "Promociones: Cerca";
    /**
     * Near-me promotions form a root "promociones/cerca" with one brand-filter child.
     */
    public static final String PROMOS_NEAR_ME_ACTION = "promociones/cerca";
    public static final String PROMOS_NEAR_ME_CATEGORY = "promociones";

    public static final String PROMOS_NEAR_ME_FILTER_BY_BRAND_EVENT = "Promociones cerca: filtro por marca";
    public static final String PROMOS_NEAR_ME_FILTER_BY_BRAND_ACTION = "promociones/cerca/filtro-marca";
    public static final String PROMOS_NEAR_ME_FILTER_BY_BRAND_CATEGORY = "promociones";

    //MAPA Y BUSQUEDA
    public static final String LOCALIZATION_EVENT = "Buscar en el mapa";
    /**
     * The map root action equals its category, "mapa". The five filters below hang directly off
     * it, but their last segments are not uniform: "promociones", "filtro-marca",
     * "filtro-servicios", "con-reserva" and "establecimientos".
     */
    public static final String LOCALIZATION_ACTION = "mapa";
    public static final String LOCALIZATION_CATEGORY = "mapa";

    public static final String LOCALIZATION_FILTER_BY_PROMOS_EVENT = "Mapa: Filtrar por promociones";
    public static final String LOCALIZATION_FILTER_BY_PROMOS_ACTION = "mapa/promociones";
    public static final String LOCALIZATION_FILTER_BY_PROMOS_CATEGORY = "mapa";

    public static final String LOCALIZATION_FILTER_BY_BRAND_EVENT = "Mapa: Filtrar por marca";
    public static final String LOCALIZATION_FILTER_BY_BRAND_ACTION = "mapa/filtro-marca";
    public static final String LOCALIZATION_FILTER_BY_BRAND_CATEGORY = "mapa";

    public static final String LOCALIZATION_FILTER_BY_SERVICES_EVENT = "Mapa: Filtrar por servicios";
    public static final String LOCALIZATION_FILTER_BY_SERVICES_ACTION = "mapa/filtro-servicios";
    public static final String LOCALIZATION_FILTER_BY_SERVICES_CATEGORY = "mapa";

    public static final String LOCALIZATION_FILTER_BY_RESERVATION_EVENT = "Mapa: Filtrar con reserva";
    public static final String LOCALIZATION_FILTER_BY_RESERVATION_ACTION = "mapa/con-reserva";
    public static final String LOCALIZATION_FILTER_BY_RESERVATION_CATEGORY = "mapa";

    public static final String LOCALIZATION_FILTER_BY_UNITY_EVENT = "Mapa: Filtrar por establecimiento";
    public static final String LOCALIZATION_FILTER_BY_UNITY_ACTION = "mapa/establecimientos";
    public static final String LOCALIZATION_FILTER_BY_UNITY_CATEGORY = "mapa";

    //Reservas
    public static final String RESERVATION_EVENT = "Hacer una reserva";
    /**
     * The reservation root action equals its category, "reservas", and the filters and steps below
     * extend it.
     */
    public static final String RESERVATION_ACTION = "reservas";
    public static final String RESERVATION_CATEGORY = "reservas";

    /**
     * The brand action's first segment is "marcas-y-reservas" while its category is "reservas", so
     * a prefix filter on "reservas/" does not include it.
     */
    public static final String BRAND_EVENT = "Marcas y reservas";
    public static final String BRAND_ACTION = "marcas-y-reservas/marcas";
    public static final String BRAND_CATEGORY = "reservas";

    /**
     * Reservation filters each add one segment to "reservas". The last-reservations action
     * "ultimas" drops the accent that its label "últimas" carries.
     */
    public static final String RESERVATION_SEARCH_IN_MAP_EVENT = "Hacer una reserva: buscar en el mapa";
    public static final String RESERVATION_SEARCH_IN_MAP_ACTION = "reservas/mapa";
    public static final String RESERVATION_SEARCH_IN_MAP_CATEGORY = "reservas";

    public static final String RESERVATION_FILTER_BY_FAVORITES_EVENT = "Hacer una reserva: favoritos";
    public static final String RESERVATION_FILTER_BY_FAVORITES_ACTION = "reservas/favoritas";
    public static final String RESERVATION_FILTER_BY_FAVORITES_CATEGORY = "reservas";

    public static final String RESERVATION_FILTER_BY_BRAND_EVENT = "Hacer una reserva: filtro por marca";
    public static final String RESERVATION_FILTER_BY_BRAND_ACTION = "reservas/filtro-marca";
    public static final String RESERVATION_FILTER_BY_BRAND_CATEGORY = "reservas";

    public static final String RESERVATION_FILTER_NEAR_EVENT = "Hacer una reserva: cerca de mí";
    public static final String RESERVATION_FILTER_NEAR_ACTION = "reservas/cerca";
    public static final String RESERVATION_FILTER_NEAR_CATEGORY = "reservas";

    public static final String RESERVATION_FILTER_BY_LAST_EVENT = "Hacer una reserva: últimas reservas";
    public static final String RESERVATION_FILTER_BY_LAST_ACTION = "reservas/ultimas";
    public static final String RESERVATION_FILTER_BY_LAST_CATEGORY = "reservas";

    /**
     * Reserving, the user's reservations, saving to the calendar and cancelling are direct
     * children of "reservas"; the calendar and cancel labels nonetheless start with "Reservar:".
     */
    public static final String RESERVATION_RESERVE_EVENT = "Reservar";
    public static final String RESERVATION_RESERVE_ACTION = "reservas/reservar";
    public static final String RESERVATION_RESERVE_CATEGORY = "reservas";

    public static final String RESERVATION_MY_RESERVES_EVENT = "Tus rservas";
    public static final String RESERVATION_MY_RESERVES_ACTION = "reservas/tus-reservas";
    public static final String RESERVATION_MY_RESERVES_CATEGORY = "reservas";

    public static final String RESERVATION_SAVE_IN_CALENDAR_EVENT = "Reservar: Guardar en el calendario";
    public static final String RESERVATION_SAVE_IN_CALENDAR_ACTION = "reservas/guardar-en-calendario";
    public static final String RESERVATION_SAVE_IN_CALENDAR_CATEGORY = "reservas";

    public static final String RESERVATION_CANCEL_EVENT = "Reservar: Cancelar una reserva";
    public static final String RESERVATION_CANCEL_ACTION = "reservas/cancelar";
    public static final String RESERVATION_CANCEL_CATEGORY = "reservas";

    //Favoritos
    public static final String FAVOURITES_ESTABLISHMENT_EVENT = "Establecimientos favoritos";
    /**
     * Favourite establishments form a root "favoritos/establecimientos" whose add and remove
     * children carry "añadir" and "eliminar", all under category "favoritos".
     */
    public static final String FAVOURITES_ESTABLISHMENT_ACTION = "favoritos/establecimientos";
    public static final String FAVOURITES_ESTABLISHMENT_CATEGORY = "favoritos";

    public static final String FAVOURITES_ADD_ESTABLISHMENT_EVENT = "Añadir establecimiento favorito";
    public static final String FAVOURITES_ADD_ESTABLISHMENT_ACTION = "favoritos/establecimientos/añadir";
    public static final String FAVOURITES_ADD_ESTABLISHMENT_CATEGORY = "favoritos";

    public static final String FAVOURITES_REMOVE_ESTABLISHMENT_EVENT = "Eliminar establecimiento favorito";
    public static final String FAVOURITES_REMOVE_ESTABLISHMENT_ACTION = "favoritos/establecimientos/eliminar";
    public static final String FAVOURITES_REMOVE_ESTABLISHMENT_CATEGORY = "favoritos";

    /**
     * Favourite orders mirror the establishment tree: root "favoritos/pedidos" with "añadir" and
     * "eliminar" children.
     */
    public static final String FAVOURITES_ORDERS_EVENT = "Pedidos favoritos";
    public static final String FAVOURITES_ORDERS_ACTION = "favoritos/pedidos";
    public static final String FAVOURITES_ORDERS_CATEGORY = "favoritos";

    public static final String FAVOURITES_ADD_ORDERS_EVENT = "Añadir pedido a favoritos";
    public static final String FAVOURITES_ADD_ORDERS_ACTION = "favoritos/pedidos/añadir";
    public static final String FAVOURITES_ADD_ORDERS_CATEGORY = "favoritos";

    public static final String FAVOURITES_REMOVE_ORDERS_EVENT = "Eliminar pedido favorito";
    public static final String FAVOURITES_REMOVE_ORDERS_ACTION = "favoritos/pedidos/eliminar";
    public static final String FAVOURITES_REMOVE_ORDERS_CATEGORY = "favoritos";

    //CLUB VIPS
    public static final String VALVIRO_AUTHORIZED_LIST_EVENT = "Tus autorizados";
    /**
     * Membership triples use category "valviro" and actions "valviro/<screen>". Authorised-person
     * list, delete and add are siblings directly under that root.
     */
    public static final String VALVIRO_AUTHORIZED_LIST_ACTION = "valviro/autorizados";
    public static final String VALVIRO_AUTHORIZED_LIST_CATEGORY = "valviro";

    public static final String VALVIRO_AUTHORIZED_DELETE_EVENT = "Eliminar autorizado";
    public static final String VALVIRO_AUTHORIZED_DELETE_ACTION = "valviro/eliminar-autorizado";
    public static final String VALVIRO_AUTHORIZED_DELETE_CATEGORY = "valviro";

    public static final String VALVIRO_AUTHORIZED_ADD_EVENT = "Añadir autorizado";
    public static final String VALVIRO_AUTHORIZED_ADD_ACTION = "valviro/añadir-autorizado";
    public static final String VALVIRO_AUTHORIZED_ADD_CATEGORY = "valviro";

    /**
     * Saving personal data extends the root action with "/guardar".
     */
    public static final String VALVIRO_PERSONAL_DATA_EVENT = "Datos personales";
    public static final String VALVIRO_PERSONAL_DATA_ACTION = "valviro/datos-personales";
    public static final String VALVIRO_PERSONAL_DATA_CATEGORY = "valviro";

    public static final String VALVIRO_PERSONAL_DATA_SAVE_EVENT = "Datos personales: Guardar";
    public static final String VALVIRO_PERSONAL_DATA_SAVE_ACTION = "valviro/datos-personales/guardar";
    public static final String VALVIRO_PERSONAL_DATA_SAVE_CATEGORY = "valviro";

    /**
     * This label equals VALVIRO_PERSONAL_DATA_EVENT, so only the action separates the two.
     */
    public static final String VALVIRO_PERSONAL_DATA_NO_PAPEL_EVENT = "Datos personales";
    public static final String VALVIRO_PERSONAL_DATA_NO_PAPEL_ACTION = "valviro/datos-personales/no-recibir-papel";
    public static final String VALVIRO_PERSONAL_DATA_NO_PAPEL_CATEGORY = "valviro";

    /**
     * A single triple for the tier-change screen.
     */
    public static final String VALVIRO_CATEGORIES_EVENT = "Cambio de categoría";
    public static final String VALVIRO_CATEGORIES_ACTION = "valviro/categoria";
    public static final String VALVIRO_CATEGORIES_CATEGORY = "valviro";

    /**
     * The bills tree has the root "valviro/eurovips" with pending, redeemed and expired children.
     * The multiply and balance entries, despite the VALVIRO_BILLS_ prefix, sit directly under
     * "valviro", not under "valviro/eurovips".
     */
    public static final String VALVIRO_BILLS_EVENT = "Billetes EuroVIPS";
    public static final String VALVIRO_BILLS_ACTION = "valviro/eurovips";
    public static final String VALVIRO_BILLS_CATEGORY = "valviro";

    public static final String VALVIRO_BILLS_PENDING_EVENT = "Billetes EuroVIPS: Pendientes";
    public static final String VALVIRO_BILLS_PENDING_ACTION = "valviro/eurovips/pendientes";
    public static final String VALVIRO_BILLS_PENDING_CATEGORY = "valviro";

    public static final String VALVIRO_BILLS_CHARGED_EVENT = "Billetes EuroVIPS: Canjeados";
    public static final String VALVIRO_BILLS_CHARGED_ACTION = "valviro/eurovips/canjeados";
    public static final String VALVIRO_BILLS_CHARGED_CATEGORY = "valviro";

    public static final String VALVIRO_BILLS_OUTDATED_EVENT = "Billetes EuroVIPS: Caducados";
    public static final String VALVIRO_BILLS_OUTDATED_ACTION = "valviro/eurovips/caducados";
    public static final String VALVIRO_BILLS_OUTDATED_CATEGORY = "valviro";

    public static final String VALVIRO_BILLS_DUPLICATE_EVENT = "Multiplica el valor de tus EuroVIPS";
    public static final String VALVIRO_BILLS_DUPLICATE_ACTION = "valviro/multiplica";
    public static final String VALVIRO_BILLS_DUPLICATE_CATEGORY = "valviro";

    public static final String VALVIRO_BILLS_BALLANCE_EVENT = "Saldo y Movimientos de EuroVIPS";
    public static final String VALVIRO_BILLS_BALLANCE_ACTION = "valviro/saldo-movimientos";
    public static final String VALVIRO_BILLS_BALLANCE_CATEGORY = "valviro";

    public static final String VALVIRO_MEMBER_GET_MEMBER_EVENT = "Invita a tus amigos";
    public static final String VALVIRO_MEMBER_GET_MEMBER_ACTION = "valviro/invita-amigos";
    public static final String VALVIRO_MEMBER_GET_MEMBER_CATEGORY = "valviro";

    //SETTINGS
    public static final String SETTINGS_TUTORIALS_EVENT = "Tutoriales";
    /**
     * Settings triples use category "mas". Tutorials have the root "mas/tutoriales" with one child
     * per topic; sharing the app, contact, legal and colour customisation are direct children of
     * "mas". Several constant names below carry a double underscore or an inserted CLICK (for
     * example SETTINGS_TUTORIAL_ONE_CLICK__ACTION and SETTINGS_TUTORIAL_SHARE_CLICK__CATEGORY) and
     * must be used exactly as spelled.
     */
    public static final String SETTINGS_TUTORIALS_ACTION = "mas/tutoriales";
    public static final String SETTINGS_TUTORIALS_CATEGORY = "mas";

    public static final String SETTINGS_SHARE_APP_EVENT = "Compartir la aplicación";
    public static final String SETTINGS_SHARE_APP_ACTION = "mas/compartir-aplicacion";
    public static final String SETTINGS_SHARE_APP_CATEGORY = "mas";

    public static final String SETTINGS_TUTORIAL_ONE_CLICK_EVENT = "Tutorial 1 click";
    public static final String SETTINGS_TUTORIAL_ONE_CLICK__ACTION = "mas/tutoriales/1click";
    public static final String SETTINGS_TUTORIAL_ONE_CLICK__CATEGORY = "mas";

    public static final String SETTINGS_TUTORIAL_SHARE_EVENT = "Tutorial compartir";
    public static final String SETTINGS_TUTORIAL_SHARE_CLICK__ACTION = "mas/tutoriales/share";
    public static final String SETTINGS_TUTORIAL_SHARE_CLICK__CATEGORY = "mas";

    public static final String SETTINGS_TUTORIAL_NEWS_EVENT = "Tutorial News";
    public static final String SETTINGS_TUTORIAL_NEWS_ACTION = "mas/tutoriales/news";
    public static final String SETTINGS_TUTORIAL_NEWS_CATEGORY = "mas";

    public static final String SETTINGS_TUTORIAL_SCAN_QR_PROMO_EVENT = "Tutorial Scan QR de promociones";
    public static final String SETTINGS_TUTORIAL_SCAN_QR_PROMO_CLICK__ACTION = "mas/tutoriales/scanqrpromotion";
    public static final String SETTINGS_TUTORIAL_SCAN_QR_PROMO_CLICK__CATEGORY = "mas";

    public static final String SETTINGS_TUTORIAL_WIFI_ACCESS_EVENT = "Tutorial Wifi Access";
    public static final String SETTINGS_TUTORIAL_WIFI_ACCESS__ACTION = "mas/tutoriales/wifiaccess";
    public static final String SETTINGS_TUTORIAL_WIFI_ACCESS__CATEGORY = "mas";

    public static final String SETTINGS_TUTORIAL_REGISTRO_TWITTER_EVENT = "Tutorial Registro Twitter";
    public static final String SETTINGS_TUTORIAL_REGISTRO_TWITTER_ACTION = "mas/tutoriales/registertwitter";
    public static final String SETTINGS_TUTORIAL_REGISTRO_TWITTER_CATEGORY = "mas";

    /**
     * These five labels start with "Theme" while their actions stay under "mas/tutoriales/", and
     * the last segment keeps mixed case in "FAQs".
     */
    public static final String SETTINGS_GENERAL_TUTORIAL_EVENT = "Theme general";
    public static final String SETTINGS_GENERAL_TUTORIAL_ACTION = "mas/tutoriales/general";
    public static final String SETTINGS_GENERAL_TUTORIAL_CATEGORY = "mas";

    public static final String SETTINGS_ORDERS_TUTORIAL_EVENT = "Theme pedidos";
    public static final String SETTINGS_ORDERS_TUTORIAL_ACTION = "mas/tutoriales/pedidos";
    public static final String SETTINGS_ORDERS_TUTORIAL_CATEGORY = "mas";

    public static final String SETTINGS_PAYMENTS_TUTORIAL_EVENT = "Theme pagos";
    public static final String SETTINGS_PAYMENTS_TUTORIAL_ACTION = "mas/tutoriales/pagos";
    public static final String SETTINGS_PAYMENTS_TUTORIAL_CATEGORY = "mas";

    public static final String SETTINGS_PURSE_TUTORIAL_EVENT = "Theme monedero";
    public static final String SETTINGS_PURSE_TUTORIAL_ACTION = "mas/tutoriales/monedero";
    public static final String SETTINGS_PURSE_TUTORIAL_CATEGORY = "mas";

    public static final String SETTINGS_FAQS_TUTORIAL_EVENT = "Theme FAQs";
    public static final String SETTINGS_FAQS_TUTORIAL_ACTION = "mas/tutoriales/FAQs";
    public static final String SETTINGS_FAQS_TUTORIAL_CATEGORY = "mas";

    /**
     * Contact, legal bases and colour customisation are direct children of "mas", beside the
     * tutorials root rather than inside it.
     */
    public static final String SETTINGS_CONTACT_EVENT = "Contacto";
    public static final String SETTINGS_CONTACT_ACTION = "mas/contacto";
    public static final String SETTINGS_CONTACT_CATEGORY = "mas";

    public static final String SETTINGS_LEGAL_BASES_EVENT = "Bases legales";
    public static final String SETTINGS_LEGAL_BASES_ACTION = "mas/legal";
    public static final String SETTINGS_LEGAL_BASES_CATEGORY = "mas";

    public static final String SETTINGS_CUSTOMIZE_THEME_EVENT = "Personalizar colores";
    public static final String SETTINGS_CUSTOMIZE_THEME_ACTION = "mas/personalizar-colores";
    public static final String SETTINGS_CUSTOMIZE_THEME_CATEGORY = "mas";

    //ALERT ACTION RATE APP
    public static final String ALERT_RATE_APP_EVENT = "Valorar app";
    /**
     * The rate-app alert is filed under the login area: category "login/registro" and an action
     * that extends the single-segment LOGIN_REGISTRO_ACTION "login".
     */
    public static final String ALERT_RATE_APP_ACTION = "login/valorar";
    public static final String ALERT_RATE_APP_CATEGORY = "login/registro";

    //ALERT ACTION UPDATE APP
    public static final String ALERT_UPDATE_APP_EVENT = "Valorar app";
    public static final String ALERT_UPDATE_APP_ACTION = "login/valorar";
    public static final String ALERT_UPDATE_APP_CATEGORY = "login/registro";


    //shake it
    public static final String SHAKE_IT_EVENT = "shake-it";
    /**
     * All three values are the same single string "shake-it", with no Spanish label and no path
     * segments, unlike the rest of the triples.
     */
    public static final String SHAKE_IT_ACTION = "shake-it";
    public static final String SHAKE_IT_CATEGORY = "shake-it";


}
