// Stands in for androidx.navigation's ActionOnlyNavDirections under its obfuscated name: directions
// that name only an action id, without arguments.
package O3;

import android.os.Bundle;
import androidx.navigation.NavDirections;

public final class a_2 implements NavDirections {
	private final int actionId;

	public a_2(int actionId) {
		this.actionId = actionId;
	}

	@Override
	public int getActionId() {
		return actionId;
	}

	@Override
	public Bundle getArguments() {
		return new Bundle();
	}
}
