/*
 * String keys naming a question's input format; MONEY holds the same literal that
 * Question.isMoneyField compares against.
 */
package co.fentetia.legacy.survey.common.mixed;

public class QuestionInputType {
    public static final String NUMBER = "number";

    public static final String MONEY = "amount_of_money";

    public static final String PHONE_NUMBER = "phone_number";

    public static final String EMAIL = "email";
}
