/*
 * Declares an empty class with no fields or methods.
 */
package cybebex.Nose_job_Rhinoplasty_surgery.service;

public class ScheduleClient {
}
