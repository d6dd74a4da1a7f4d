/*
 * Declares a class with no fields or methods.
 */
package cybebex.Breastfeeding.service;

public class ScheduleClient {
}
