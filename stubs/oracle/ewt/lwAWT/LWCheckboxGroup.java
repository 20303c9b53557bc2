// Stand-in for the widget toolkit: a group of checkboxes of which one is chosen (radio buttons).
package oracle.ewt.lwAWT;

import javax.swing.ButtonGroup;

public class LWCheckboxGroup extends ButtonGroup {
}
