package org.melvevan.arunit.validation;

/**
 * Thrown by the {@link ConstraintEvaluator} in unsafe mode when a required part of the model is
 * missing. The transformers catch it around each element, report it and drop only that element, so
 * the run goes on.
 */
@SuppressWarnings("all")
public class UnsafeValidationException extends RuntimeException {
  private static final long serialVersionUID = 1L;
  
  public UnsafeValidationException(final String message) {
    super(message);
  }
}
