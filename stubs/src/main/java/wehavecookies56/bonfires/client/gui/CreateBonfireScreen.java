// Stand-in for the Bonfires mod's CreateBonfireScreen.
package wehavecookies56.bonfires.client.gui;

import wehavecookies56.bonfires.client.gui.widgets.NameTextField;

public class CreateBonfireScreen {
	public NameTextField nameBox;

	public void method_25426() {
		nameBox = new NameTextField();
		nameBox.method_1880(14);
	}
}
