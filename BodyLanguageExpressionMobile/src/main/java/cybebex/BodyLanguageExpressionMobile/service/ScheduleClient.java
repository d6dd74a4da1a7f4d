/*
 * Declares an empty class with no fields or methods.
 */
package cybebex.BodyLanguageExpressionMobile.service;

public class ScheduleClient {
}
