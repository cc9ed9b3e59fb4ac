/*
 * Circular singly linked list where weiter points onward and ein tracks the latest inserted node.
 */
package bsp;

/**
 * verwaltet zyklische Listen
 * 
 * @param <T> Inhaltstyp
 */
public class Ring <T>{
	private Ring<T> weiter;
	private T inhalt;
	private Ring<T> ein;
	
	public Ring(T elem){
		inhalt=elem;
		weiter=this;
		ein=this;
	}
	/**
	 * Inserts after ein, so walking from the constructed node visits elements in insertion order.
	 */
	public void hinzu(T elem){
		Ring<T> tmp=new Ring<T>(elem);
		Ring<T> alt=ein.weiter;
		ein.weiter=tmp;
		tmp.weiter=alt;
		ein=tmp;
	}
	
	public String toStringx() {
		String erg="";
		Ring<T> start=this;
		Ring<T> tmp=this;
		boolean ende=true;
		// Follows weiter until it reaches this node again, appending each element and a space.
		while(ende){
			erg+=tmp.inhalt.toString()+" ";
			tmp=tmp.weiter;
			if (tmp==start){
				ende=false;
			}
		}
		return erg;
	}
	
}
