/*
 * Builds a random password from fixed quotas of symbols, digits and letters, then hands it to the
 * UI. generate runs passwordLength rounds. Each round chooses among the kinds whose counters are
 * still above zero. Every helper draws one character with SecureRandom and decrements its own
 * counter, so the counters steer the later rounds. The result builds up in password, is copied
 * into the panel's UI, and then the counters and buffer are reset so the next call starts again
 * from five of each.
 */
package rpg.generator;

import java.security.SecureRandom;
import java.util.Random;

import rpg.main.Panel;

public class Generator {
	Panel p;
	/**
	 * The three quotas add up to passwordLength (5 + 5 + 5 = 15). generate restores each quota to
	 * 5 after a run, so changing the start values here also needs the resets there.
	 */
	public int symbols = 5, numbers = 5, letters = 5, passwordLength = 15;
	public String password = "", currentChar = "";
	
	public Generator(Panel p) {
		this.p = p;
	}
	
	// Picks randomly among the character kinds that still have a quota left
	public void generate() {
		for(int i = 0; i < passwordLength; i++) {
			if(symbols > 0 && numbers > 0 && letters > 0) {
				Random r1 = new SecureRandom();
				// nextInt(1, 16) yields 1 to 15, split as 1-5 symbol, 6-10 digit and 11-15 letter,
				// so each kind gets one chance in three while all three remain.
				int rand1 = r1.nextInt(1, 16);
				if(rand1 <= 5) currentChar = generateSymbol();
				else if(rand1 > 5 && rand1 < 11) currentChar = generateNumber();
				else currentChar = generateLetter();
			}
			
			else if(symbols > 0 && letters > 0 || symbols > 0 && numbers > 0 || letters > 0 && numbers > 0) {
				if(symbols > 0 && numbers > 0) {
					Random r2 = new SecureRandom();
					// With two kinds left, nextInt(1, 3) yields 1 or 2 for an even pick.
					int rand2 = r2.nextInt(1, 3);
					if(rand2 == 1) currentChar = generateSymbol();
					else currentChar = generateNumber();
				}
				if(numbers > 0 && letters > 0) {
					Random r3 = new SecureRandom();
					int rand3 = r3.nextInt(1, 3);
					if(rand3 == 1) currentChar = generateNumber();
					else currentChar = generateLetter();
				}
				if(symbols > 0 && letters > 0) {
					Random r4 = new SecureRandom();
					int rand4 = r4.nextInt(1, 3);
					if(rand4 == 1) currentChar = generateSymbol();
					else currentChar = generateLetter();
				}
			}
			
			else {
				// Reached when at most one kind has quota left, so that kind fills the round; if
				// none is left, currentChar stays empty from the reset below and nothing is
				// appended.
				if(symbols > 0) currentChar = generateSymbol();
				if(numbers > 0) currentChar = generateNumber();
				if(letters > 0) currentChar = generateLetter();
			}
			
			password += currentChar;
			currentChar = "";
		}
		// Counters are restored here, at the end of a run, so the next generate call begins with
		// the default quotas.
		symbols = 5;
		numbers = 5;
		letters = 5;
		// Publishing to the UI is the only output. The local buffer is then emptied so the next
		// call does not append to this password.
		p.ui.password = password;
		password = "";
	}
	
	public String generateSymbol() {
		Random rand = new SecureRandom();
		// nextInt(1, 9) yields 1 to 8, one value per symbol below.
		int randNum = rand.nextInt(1, 9);
		String symbol = "";
		if(randNum == 1) symbol = "!";
		if(randNum == 2) symbol = "@";
		if(randNum == 3) symbol = "#";
		if(randNum == 4) symbol = "$";
		if(randNum == 5) symbol = "%";
		if(randNum == 6) symbol = "^";
		if(randNum == 7) symbol = "&";
		if(randNum == 8) symbol = "*";
		// Each helper decrements its own quota, and generate reads these counters to decide which
		// kinds remain.
		symbols--;
		return symbol;
	}
	
	public String generateNumber() {
		Random rand = new SecureRandom();
		// The bound 10 is exclusive, so the digit is 0 to 9.
		int randNum = rand.nextInt(0, 10);
		String number = Integer.toString(randNum);
		numbers--;
		return number;
	}
	
	public String generateLetter() {
		Random rand1 = new SecureRandom();
		// The boolean picks lowercase (true) or uppercase (false), and randNum 1 to 26 is the
		// letter's alphabet position; for example, 3 gives c or C.
		boolean randBool = rand1.nextBoolean();
		Random rand = new SecureRandom();
		int randNum = rand.nextInt(1, 27);
		String letter = "";
		if(randBool) {
			if(randNum == 1) letter = "a";
			if(randNum == 2) letter = "b";
			if(randNum == 3) letter = "c";
			if(randNum == 4) letter = "d";
			if(randNum == 5) letter = "e";
			if(randNum == 6) letter = "f";
			if(randNum == 7) letter = "g";
			if(randNum == 8) letter = "h";
			if(randNum == 9) letter = "i";
			if(randNum == 10) letter = "j";
			if(randNum == 11) letter = "k";
			if(randNum == 12) letter = "l";
			if(randNum == 13) letter = "m";
			if(randNum == 14) letter = "n";
			if(randNum == 15) letter = "o";
			if(randNum == 16) letter = "p";
			if(randNum == 17) letter = "q";
			if(randNum == 18) letter = "r";
			if(randNum == 19) letter = "s";
			if(randNum == 20) letter = "t";
			if(randNum == 21) letter = "u";
			if(randNum == 22) letter = "v";
			if(randNum == 23) letter = "w";
			if(randNum == 24) letter = "x";
			if(randNum == 25) letter = "y";
			if(randNum == 26) letter = "z";
		}else {
			if(randNum == 1) letter = "A";
			if(randNum == 2) letter = "B";
			if(randNum == 3) letter = "C";
			if(randNum == 4) letter = "D";
			if(randNum == 5) letter = "E";
			if(randNum == 6) letter = "F";
			if(randNum == 7) letter = "G";
			if(randNum == 8) letter = "H";
			if(randNum == 9) letter = "I";
			if(randNum == 10) letter = "J";
			if(randNum == 11) letter = "K";
			if(randNum == 12) letter = "L";
			if(randNum == 13) letter = "M";
			if(randNum == 14) letter = "N";
			if(randNum == 15) letter = "O";
			if(randNum == 16) letter = "P";
			if(randNum == 17) letter = "Q";
			if(randNum == 18) letter = "R";
			if(randNum == 19) letter = "S";
			if(randNum == 20) letter = "T";
			if(randNum == 21) letter = "U";
			if(randNum == 22) letter = "V";
			if(randNum == 23) letter = "W";
			if(randNum == 24) letter = "X";
			if(randNum == 25) letter = "Y";
			if(randNum == 26) letter = "Z";
		}
		letters--;
		return letter;
	}
}
