/*
 * Callback for the choose-service screen that receives each ServicesAction through onChange.
 */
package app.booking.chooseservice;

public interface ChooseServiceListener {
    void onChange(ServicesAction servicesAction);
}
