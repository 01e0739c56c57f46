/*
 * Three user-input policies, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum UserInputPolicy {
    Default,
    UserInput,
    PreventUserInput;

    UserInputPolicy() {
    }
}
