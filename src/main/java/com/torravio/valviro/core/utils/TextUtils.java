package com.torravio.valviro.core.utils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextUtils {

  private static final int PASSWORD_LENGTH = 8;

  /**
   * Checks shape only: eight digits then a letter, or X–Z plus seven digits plus a letter, with
   * optional hyphens. The trailing letter is not verified against the digits.
   */
  private static final String DNI_REG_EXP =
      "(([X-Z]{1})([-]?)(\\d{7})([-]?)([a-zA-Z]{1}))|((\\d{8})([-]?)([a-zA-Z]{1}))";
  /**
   * Anchored, uppercase letters only, with optional hyphen or dot separators.
   */
  private static final String NIE_REG_EXP =
      "^(X(-|\\.)?0?\\d{7}(-|\\.)?[A-Z]|[A-Z](-|\\.)?\\d{7}(-|\\.)?[0-9A-Z]|\\d{8}(-|\\.)?[A-Z])$";
  /**
   * Local part of up to 256 letters, digits or + . _ % -. The domain needs at least one
   * dot-separated label after the first.
   */
  private static final String EMAIL_REG_EXP =
      "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";
  /**
   * Nine digits starting with 9, with no spaces or country prefix.
   */
  private static final String PHONE_REG_EXP = "[9][0-9]{8}";
  /**
   * Nine digits starting with 6 or 7.
   */
  private static final String MOBILE_PHONE_REG_EXP = "[6-7][0-9]{8}";
  /**
   * Five digits whose first two are 01–52, e.g. 28001 passes and 53001 fails.
   */
  private static final String POSTCODE_SP_REG_EXP = "(0[1-9]|5[0-2]|[1-4][0-9])[0-9]{3}";
  /**
   * Four digits, a hyphen and three digits, e.g. "1000-001".
   */
  private static final String POSTCODE_PT_REG_EXP = "^\\d{4}-\\d{3}$";
  /**
   * Needs an uppercase letter (Ñ included), a lowercase letter (ñ included), a digit, and at least
   * 8 characters.
   */
  private static final String PASSWORD_REG_EXP = "^(?=.*[A-Z\u00d1])(?=.*[a-z\u00f1])(?=.*[0-9])(.{8,})$";
  /**
   * The literal 899525 followed by exactly ten digits, 16 digits in total.
   */
  private static final String VALVIRO_USERNAME_REG_EXP = "899525([0-9]{10})";
  /**
   * One to 16 digits with an optional trailing "c" or "C".
   */
  private static final String VALVIRO_USERNAME_SPOUSE_REG_EXP = "([0-9]{1,16})([cC]?)";
  /**
   * Any 1–16 digits. This also matches every VALVIRO_USERNAME_REG_EXP string.
   */
  private static final String VALVIRO_EMPLOYEE_REG_EXP = "[0-9]{1,16}";

  private static final String NUMBER_PATTERN = "-?\\d+(\\.\\d+)?";

  public enum SPAN_TYPE {
    SPAN_TYPE_COLOR,
    SPAN_TYPE_FONT,
    SPAN_TYPE_SIZE
  }

  private TextUtils() {}

  /**
   * This method checks if the passed texts are null or empty
   *
   * @param texts The texts to check
   * @return true if none of the passed texts is null or empty
   */
  public static boolean iscorrectTexts(String... texts) {
    // Stops at the first null or empty text. An empty argument list returns true.
    boolean isCorrect = true;
    for (String text : texts) {
      if (!iscorrectText(text)) {
        isCorrect = false;
        break;
      }
    }
    return isCorrect;
  }

  /**
   * This method checks if the passed string are correct and equals
   *
   * @param text1 One of the texts to compare
   * @param text2 The other text to compare
   * @return If the text are correct and equals
   */
  public static boolean equalsString(String text1, String text2) {
    // Two nulls or two empty strings count as not equal here.
    return iscorrectTexts(text1, text2) && (text1.equals(text2));
  }

  /**
   * This method checks if the passed text is null or empty
   *
   * @param text The text to check
   * @return true if the passed text is not null or empty
   */
  private static boolean iscorrectText(String text) {

    boolean isCorrect = true;

    //Check if the string is correct
    if (text == null || text.isEmpty()) {
      isCorrect = false;
    }

    return isCorrect;
  }

  /**
   * This method checks if the passed emailStr is a valid email
   *
   * @param emailStr The email to check
   * @return true if the email is valid
   */
  public static boolean isEmail(String emailStr) {
    return TextUtils.isValidRegExp(EMAIL_REG_EXP, emailStr);
  }

  /**
   * This method checks if the passet nameStr is valid
   *
   * @param nameStr The name to check
   * @return true if the name is valid
   */
  public static boolean isValidName(String nameStr) {
    // Accepts 1 to 24 characters; whitespace counts toward the length.
    return TextUtils.iscorrectTexts(nameStr) && nameStr.length() < 25;
  }

  /**
   * This method checks if the passet surnameStr is valid
   *
   * @param surnameStr The surname to check
   * @return true if the surname is valid
   */
  public static boolean isValidSurname(String surnameStr) {
    // Accepts 1 to 39 characters.
    return TextUtils.iscorrectTexts(surnameStr) && surnameStr.length() < 40;
  }

  /**
   * This method checks if the passet dniStr is valid
   *
   * @param dniStr The DNI to check
   * @return true if the DNI is valid
   */
  public static boolean isValidDNI(String dniStr) {
    return TextUtils.isValidRegExp(DNI_REG_EXP, dniStr);
  }

  /**
   * This method checks if the passet nieStr is valid
   *
   * @param nieStr The NIE to check
   * @return true if the NIE is valid
   */
  public static boolean isValidNIE(String nieStr) {
    return TextUtils.isValidRegExp(NIE_REG_EXP, nieStr);
  }

  /**
   * This method checks if the passet phoneNumberStr is valid
   *
   * @param phoneNumberStr The phone number to check
   * @return true if the phone number is valid
   */
  public static boolean isValidPhoneNumber(String phoneNumberStr) {
    // Must be digits only, so spaces or a "+" prefix fail both patterns.
    boolean isValid = TextUtils.isValidRegExp(PHONE_REG_EXP, phoneNumberStr);
    if (!isValid) {
      isValid = TextUtils.isValidRegExp(MOBILE_PHONE_REG_EXP, phoneNumberStr);
    }
    return isValid;
  }

  /**
   * This method checks if the passet passwordStr is valid
   *
   * @param passwordStr The passwordStr to check
   * @return true if the password is valid
   */
  public static boolean isValidPassword(String passwordStr) {
    return isValidRegExp(PASSWORD_REG_EXP, passwordStr) && passwordStr.length() >= PASSWORD_LENGTH;
  }

  /**
   * This method checks if the passet userNameStr is valid
   *
   * @param userNameStr The userNameStr to check
   * @return true if the username is valid
   */
  public static boolean isValidUserName(String userNameStr) {
    boolean isValid = TextUtils.isValidRegExp(VALVIRO_USERNAME_REG_EXP, userNameStr);
    if (!isValid) {
      isValid = isValidEmployeeUserName(userNameStr);
    }
    // Accepts a 1–16 digit string or an email. Login (below) additionally accepts the trailing "c"
    // form.
    return isValid || TextUtils.isEmail(userNameStr);
  }

  public static boolean isValidUserNameLogin(String userNameStr) {
    boolean isValid = TextUtils.isValidRegExp(VALVIRO_USERNAME_REG_EXP, userNameStr);
    if (!isValid) {
      isValid = isValidEmployeeUserName(userNameStr);
    }
    return isValid || TextUtils.isEmail(userNameStr) || isValidSpouse(userNameStr);
  }

  /**
   * This method checks if the username is a Employee VALVIRO username
   *
   * @param userNameStr The username to check
   * @return true if the userNameStr is a Employee VALVIRO username
   */
  public static boolean isValidEmployeeUserName(String userNameStr) {
    return TextUtils.isValidRegExp(VALVIRO_EMPLOYEE_REG_EXP, userNameStr);
  }

  public static boolean isValidSpouse(String userNameStr) {
    return TextUtils.isValidRegExp(VALVIRO_USERNAME_SPOUSE_REG_EXP, userNameStr);
  }

  /**
   * This method checks if the passet postCodeStr is a valid Spanish or Portuguese post code
   *
   * @param postCodeStr The post code to check
   * @return true if the post code is valid
   */
  public static boolean isValidPostCode(String postCodeStr) {
    boolean isValid = TextUtils.isValidRegExp(POSTCODE_SP_REG_EXP, postCodeStr);
    if (!isValid) {
      isValid = TextUtils.isValidRegExp(POSTCODE_PT_REG_EXP, postCodeStr);
    }
    return isValid;
  }

  /**
   * This method checks if the passet postCodeStr is a Portuguese post code
   *
   * @param postCodeStr The post code to check
   * @return true if the post code is a Portuguese one
   */
  public static boolean isPortugalPostCode(String postCodeStr) {
    return TextUtils.isValidRegExp(POSTCODE_PT_REG_EXP, postCodeStr);
  }

  /**
   * This method checks if the passed regExp match with the typedString
   *
   * @param regExp The regular expresion
   * @param typedString The regular expresion to the the regular
   * @return If the regular expresion match with the typed string
   */
  public static boolean isValidRegExp(String regExp, String typedString) {
    // Null or empty text returns false before any pattern is compiled.
    if (!iscorrectTexts(typedString)) {
      return false;
    }

    Pattern pattern = Pattern.compile(regExp);
    Matcher matcher = pattern.matcher(typedString);
    // matches() requires the whole string, so unanchored patterns still match fully.
    return matcher.matches();
  }

  /**
   * This method adds a coma and a space between other string
   *
   * @param text The texto to complete
   * @return The text + the coma and the space
   */
  public static String addComa(String text) {
    return ", " + text;
  }

  /**
   * This method masks a card number, keeping only its last four characters
   *
   * @param cardNumber The card's number
   * @return The masked card number ending with its last four characters
   */
  public static String getCardNumber(String cardNumber) {

    if (!iscorrectTexts(cardNumber)) {
      return cardNumber;
    }

    // Keeps only the last four characters, e.g. "1234567812345678" becomes " XXXX XXXX 5678".
    // Non-empty input shorter than four characters throws StringIndexOutOfBoundsException.
    return createAstherisckString(8).toString()
        .concat(cardNumber.substring(cardNumber.length() - 4));
  }

  private static CharSequence createAstherisckString(int upperBound) {
    return createCharacterString("X", upperBound);
  }

  /**
   * Returns the character repeated upperBound times, with a space before every group of four and
   * a trailing space. I.E: if character is 'a' and upperBound 2: " aa "
   */
  private static CharSequence createCharacterString(String character, int upperBound) {
    // For example, ("X", 8) gives " XXXX XXXX ".
    String cadene = "";
    for (int i = 0; i < upperBound; i++) {

      if (i % 4 == 0) {
        cadene = cadene.concat(" ");
      }
      cadene = cadene.concat(character);
    }

    return cadene.concat(" ");
  }

  public static boolean isEmpty(String value) {

    if (value == null || value.equals("")) {
      return true;
    }

    return false;
  }

  public static boolean isEmpty(CharSequence value) {

    if (value == null || value.length() == 0) {
      return true;
    }

    return false;
  }

  public static boolean isValidNumber(String value) {
    // Requires a full match: "-3.5" passes, while ".5" and "3." fail. Null throws.
    return (value.matches(NUMBER_PATTERN));
  }

  public static boolean isValidCardNumber(String cardNumber) {
    // Four groups of four digits, each separated by one whitespace character, e.g. "1234 5678 9012
    // 3456".
    return isValidRegExp("([0-9]{4}\\s){3}[0-9]{4}", cardNumber);
  }

  public static String appendStarTo(String text) {
    if (!TextUtils.isEmpty(text)) {
      // Existing stars are removed first, e.g. "Name*" becomes "Name *". Null or empty text is
      // returned unchanged.
      text = text.replace("*", "") + " *";
    }
    return text;
  }

  /**
   * Keeps the last four characters, e.g. "123456" becomes "**3456". Four characters or fewer
   * return null, and null input throws.
   */
  public static String obfuscateWithStars(String text) {
    int length = text.length();
    if (length > 4) {
      String lastDigits = text.substring(length - 4);
      int lengthWithStars = length - 4;
      String astherickChain = "";
      for (int i = 0; i < lengthWithStars; i++) {
        astherickChain = astherickChain.concat("*");
      }
      return astherickChain.concat(lastDigits);
    }

    return null;
  }

  public static List<String> splitText(CharSequence text, String regEx) {
    // Regex split drops trailing empty strings. The returned list is fixed-size.
    String[] splited = text.toString().split(regEx);
    return Arrays.asList(splited);
  }

}
