/*
 * Callback contract that hands a TestimonialsView to its implementer through dispatch.
 */
package app.components.sections;

public interface ActionDispatcher {
    void dispatch(TestimonialsView testimonialsView);
}
