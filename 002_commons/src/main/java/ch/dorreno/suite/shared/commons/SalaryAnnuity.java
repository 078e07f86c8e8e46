/*
 * Lists the Salary, Annuity and none choices, each with a display text. fromString maps the exact,
 * case-sensitive text back to its constant and throws IllegalArgumentException for any other text,
 * null included.
 */
package ch.dorreno.suite.shared.commons;

public enum SalaryAnnuity{
    SALARY("Salary"), 
    ANNUITY("Annuity"),
    NONE("none");
    private String name;

    private SalaryAnnuity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static SalaryAnnuity fromString(String value) {
        for (SalaryAnnuity salaryAnnuity : SalaryAnnuity.values()) {
            if (salaryAnnuity.getName().equals(value)) {
                return salaryAnnuity;
            }
        }
        throw new IllegalArgumentException("Invalid domain: " + value);
    }
   
}
