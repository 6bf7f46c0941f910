/*
 * Builds the text encoded in a QR code. generateContent makes a prefix of '=', a type character,
 * two flag characters from the subclass hooks, a date token and the card number left-padded to 16.
 * It then appends subclass content limited to the space left out of 256 characters and right-pads
 * the result with '0' to a multiple of 8. Subclasses supply createContent, hasExcessBills and
 * hasExternalPayment; setDate must be called before generateContent, or the prefix carries the
 * default date token.
 */
package com.valviro.app.data.qr;

import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

public abstract class QrData {

    private static final int PADDING_MULTIPLE = 8;
    private static final int MAX_LENGTH = 256;
    private static final char YES = '1';
    private static final char NO = '0';
    private static final char PREFIX_IDENTIFIER_USER = '/';
    private static final char PREFIX_IDENTIFIER_PAYMENT = '}';
    private static final char PREFIX_IDENTIFIER_ORDER = '?';
    private static final char PADDING_CHAR = '0';
    private static final String PREFIX_FORMATTER = "=%s%s%s%s%s";
    private static final String DEFAULT_NO_DATE_TOKEN = "000000000000";
    private static final int CARD_NUMBER_LENGTH = 16;
    private QrType type;
    private String cardNumber;
    private long date;

    /**
     * Rejects a null type or an empty card number, so every instance has both.
     */
    public QrData(QrType type, String cardNumber) {
        if (type == null || TextUtils.isEmpty(cardNumber)) {
            throw new IllegalArgumentException("Arguments cannot be empty");
        }

        this.type = type;
        this.cardNumber = cardNumber;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * Example with no date and a 16-digit card: the prefix is 32 characters, so createContent gets
     * 224; 10 characters of content make 42, padded to 48. Null content yields the padded prefix
     * alone, and content longer than the room left throws.
     */
    public String generateContent() {
        String prefix = generatePrefix();
        String content = createContent(MAX_LENGTH - prefix.length());
        String data = prefix;

        if (content != null) {
            if (content.length() > MAX_LENGTH - prefix.length()) {
                throw new IllegalStateException("Max QR content length exceeded");
            }

            data = data.concat(content);
        }

        return fillWithPadding(data);
    }

    public abstract String createContent(int maxLength);

    /**
     * USER is the starting value, so any type other than PAYMENT or ORDER gets the user prefix
     * character.
     */
    private String generatePrefix() {
        char qrId = PREFIX_IDENTIFIER_USER;

        switch (type) {
            case PAYMENT:
                qrId = PREFIX_IDENTIFIER_PAYMENT;
                break;

            case ORDER:
                qrId = PREFIX_IDENTIFIER_ORDER;
                break;
        }

        // A date of zero or less, including the default when setDate was never called, uses the
        // fixed 12-character token.
        String prefixDate = date > 0 ? DateUtils.getQRDate(date) : DEFAULT_NO_DATE_TOKEN;

        return String.format(PREFIX_FORMATTER, qrId, computeFlag(hasExcessBills()),
            computeFlag(hasExternalPayment()), prefixDate, formatCardNumber());
    }

    private String formatCardNumber() {
        return fillWithPadding(CARD_NUMBER_LENGTH, cardNumber);
    }

    /**
     * Left-pads by reversing, appending '0' and reversing back; "1234" with length 6 becomes
     * "001234". Content already at or over the length is returned unchanged, not cut.
     */
    public String fillWithPadding(int length, String content) {
        StringBuilder leftPaddedString = new StringBuilder(content);
        while (leftPaddedString.toString().length() < length) {
            leftPaddedString = leftPaddedString.reverse().append(PADDING_CHAR).reverse();
        }
        return leftPaddedString.toString();
    }

    public abstract boolean hasExcessBills();

    public abstract boolean hasExternalPayment();

    protected String withPrefix(char prefix, String value) {
        return String.format("%s%s", prefix, value);
    }

    /**
     * Appends '0' until the length is a multiple of 8: 42 becomes 48, and 40 stays as it is.
     */
    private String fillWithPadding(String contentWithPrefix) {
        StringBuilder data = new StringBuilder(contentWithPrefix);

        int length = data.toString().length();
        while (length % PADDING_MULTIPLE != 0) {
            data.append(PADDING_CHAR);
            length++;
        }

        return data.toString();
    }

    private char computeFlag(boolean flagValue) {
        return flagValue ? YES : NO;
    }
}
