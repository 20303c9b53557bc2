// Stand-in for the widget toolkit: what its labels, checkboxes, buttons, text fields and combo
// boxes have in common.
package oracle.ewt.lwAWT;

public interface LWComponent {
}
