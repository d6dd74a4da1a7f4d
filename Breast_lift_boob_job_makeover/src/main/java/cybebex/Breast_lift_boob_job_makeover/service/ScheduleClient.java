/*
 * Declares an empty public class with no fields or methods.
 */
package cybebex.Breast_lift_boob_job_makeover.service;

public class ScheduleClient {
}
