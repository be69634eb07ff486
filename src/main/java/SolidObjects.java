public class SolidObjects {

	SolidObject solidOne;	
	SolidObject solidTwo;
	
	SolidObjects(){
		solidOne = new SolidObject();
		solidTwo = new SolidObject();
	}
	SolidObjects(SolidObject solidOne, SolidObject solidTwo) {
		this();
		this.solidOne = solidOne;
		this.solidTwo = solidTwo;
	}
	
	// Return 1 if the point is not a vertex of part one
	// Return 2 otherwise
	public int PartWithVertNotInIt(Point3d myPoint) {
		
		// Matching uses weak equality; an empty vertex list for part one leaves this at 0, so 1 is
		// returned.
		int pointFound = 0;
		
		for(int i = 0; i<solidOne.vertList.size(); i++)
			if(((Point3d)solidOne.vertList.elementAt(i)).Point3dWeakEqual(myPoint))
				pointFound = 1;

		if(pointFound == 0)
			return 1;
		else
			return 2;
	}
}
