/*
 * Holds the outcome of one search as a mutable model: the term, a total count, two item lists and
 * a list of people. Gson maps it to and from JSON through the @SerializedName keys, and Android
 * moves it between components as a Parcelable. Chaining methods return this so an object can be
 * built in one expression. equals, hashCode, toString and the Parcel write and read all cover the
 * same five fields, so a new field has to be added to each of them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DrtvSearchResults implements Parcelable {
    @SerializedName("term")
    private String term = null;

    /**
     * A boxed Integer that starts as null, so an unset total stays distinct from zero; unboxing it
     * to int while it is null throws NullPointerException.
     */
    @SerializedName("total")
    private Integer total = null;

    @SerializedName("playable")
    private ItemList playable = null;

    @SerializedName("series")
    private ItemList series = null;

    /**
     * Starts as an empty list so addPeopleItem works on a new object; the other fields start as
     * null.
     */
    @SerializedName("people")
    private List<Person> people = new ArrayList<>();

    public DrtvSearchResults() {
    }

    /**
     * Like the other chaining setters, this stores the value just as setTerm does and returns
     * this, for example new DrtvSearchResults().term("x").total(3).
     */
    public DrtvSearchResults term(String term) {
        this.term = term;
        return this;
    }

    /**
     * The search term.
     * @return term
     **/
    @ApiModelProperty(example = "null", required = true, value = "The search term.")
    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public DrtvSearchResults total(Integer total) {
        this.total = total;
        return this;
    }

    /**
     * The total number of results.
     * @return total
     **/
    @ApiModelProperty(example = "null", required = true, value = "The total number of results.")
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public DrtvSearchResults playable(ItemList playable) {
        this.playable = playable;
        return this;
    }

    /**
     * The list of playable items (episodes + programs) relevant to the search term. 
     * @return playable
     **/
    @ApiModelProperty(example = "null", value = "The list of playable items (episodes + programs) relevant to the search term. ")
    public ItemList getPlayable() {
        return playable;
    }

    public void setPlayable(ItemList playable) {
        this.playable = playable;
    }

    public DrtvSearchResults series(ItemList series) {
        this.series = series;
        return this;
    }

    /**
     * The list of show items relevant to the search term. 
     * @return series
     **/
    @ApiModelProperty(example = "null", value = "The list of show items relevant to the search term. ")
    public ItemList getSeries() {
        return series;
    }

    public void setSeries(ItemList series) {
        this.series = series;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so addPeopleItem and any outside changes
     * act on that same list.
     */
    public DrtvSearchResults people(List<Person> people) {
        this.people = people;
        return this;
    }

    /**
     * Throws NullPointerException once people has been set to null, and also throws if the stored
     * list cannot be modified.
     */
    public DrtvSearchResults addPeopleItem(Person peopleItem) {
        this.people.add(peopleItem);
        return this;
    }

    /**
     * The list of people relevant to the search term.
     * @return people
     **/
    @ApiModelProperty(example = "null", value = "The list of people relevant to the search term.")
    public List<Person> getPeople() {
        return people;
    }

    public void setPeople(List<Person> people) {
        this.people = people;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requiring getClass equality means a subclass instance never compares equal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DrtvSearchResults drtvSearchResults = (DrtvSearchResults) o;
        // Compares all five fields with Objects.equals, so two null fields match; playable and
        // series rely on the equals of their own class.
        return Objects.equals(this.term, drtvSearchResults.term) &&
                Objects.equals(this.total, drtvSearchResults.total) &&
                Objects.equals(this.playable, drtvSearchResults.playable) &&
                Objects.equals(this.series, drtvSearchResults.series) &&
                Objects.equals(this.people, drtvSearchResults.people);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike. Altering any of them
        // after the object is put into a hash-based collection changes its hash.
        return Objects.hash(term, total, playable, series, people);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DrtvSearchResults {\n");
        sb.append("    term: ").append(toIndentedString(term)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    playable: ").append(toIndentedString(playable)).append("\n");
        sb.append("    series: ").append(toIndentedString(series)).append("\n");
        sb.append("    people: ").append(toIndentedString(people)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b" and
        // nested objects nest visibly in toString.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Order matters: the Parcel constructor reads term, total, playable, series and people
        // back in this same sequence. A mismatch would put values in the wrong fields or fail the
        // casts.
        out.writeValue(term);
        out.writeValue(total);
        out.writeValue(playable);
        out.writeValue(series);
        out.writeValue(people);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes the ItemList and Person class loaders so readValue can locate those classes when
     * rebuilding, while term and total are read with a null loader.
     */
    DrtvSearchResults(Parcel in) {
        term = (String) in.readValue(null);
        total = (Integer) in.readValue(null);
        playable = (ItemList) in.readValue(ItemList.class.getClassLoader());
        series = (ItemList) in.readValue(ItemList.class.getClassLoader());
        people = (List<Person>) in.readValue(Person.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR field to rebuild search results from a Parcel, and
     * newArray gives a typed array of the requested size.
     */
    public static final Parcelable.Creator<DrtvSearchResults> CREATOR = new Parcelable.Creator<DrtvSearchResults>() {
        @Override
        public DrtvSearchResults createFromParcel(Parcel in) {
            return new DrtvSearchResults(in);
        }

        @Override
        public DrtvSearchResults[] newArray(int size) {
            return new DrtvSearchResults[size];
        }
    };
}
