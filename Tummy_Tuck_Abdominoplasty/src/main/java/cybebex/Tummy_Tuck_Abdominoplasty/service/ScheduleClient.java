/*
 * Declares an empty public class with no fields or methods.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.service;

public class ScheduleClient
{
}
