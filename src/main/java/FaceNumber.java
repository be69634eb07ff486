/**
 * Mutable int holder. Every reference to one instance sees changes to num.
 */
class FaceNumber {
    int num;
    FaceNumber(int num) { 
          this.num = num; 
    }
}//end face number
