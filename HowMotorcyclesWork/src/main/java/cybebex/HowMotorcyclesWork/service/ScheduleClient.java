/*
 * An empty class: it declares no fields, constructors or methods.
 */
package cybebex.HowMotorcyclesWork.service;

public class ScheduleClient {
}
