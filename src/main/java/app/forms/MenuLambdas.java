package app.forms;

/**
 * ScreenContent variant 6 uses menuText, and variant 7 and above use menuIcon.
 */
public abstract class MenuLambdas {
    public static final I.c_2 menuIcon = D1.a_2.w(560614311, FormLabels.menuNavigation, false);
    public static final I.c_2 menuText = D1.a_2.w(-657106776, FormLabels.contentDescription, false);
}
