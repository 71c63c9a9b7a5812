/*
 * Keeps one lazily created shared instance whose first-enter flag starts true and changes only
 * through setIsFirstEnterGame.
 */
package zy.maker.data;

public class GameData {

	static GameData _globalPointer = null;
	private boolean isFirstEnterGame = true;

	public static GameData getInstance() {
		if (_globalPointer == null) {
			_globalPointer = new GameData();
		}
		return _globalPointer;
	}

	public boolean getIsFirstEnterGame() {
		return isFirstEnterGame;
	}

	public void setIsFirstEnterGame(boolean _isFirst) {
		isFirstEnterGame = _isFirst;
	}
}
