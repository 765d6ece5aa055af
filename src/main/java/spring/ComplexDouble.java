package spring;

/** A complex number with mutable parts. */
public final class ComplexDouble {
  public double real;

  public double imaginary;

  public ComplexDouble(double real, double imaginary) {
    this.real = real;
    this.imaginary = imaginary;
  }
}
